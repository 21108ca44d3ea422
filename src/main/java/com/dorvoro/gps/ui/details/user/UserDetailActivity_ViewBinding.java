package com.dorvoro.gps.ui.details.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import c.a.c_2;

import com.abeanman.fk.widget.edittext.SuperEditText;
import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.pp.R;

public class UserDetailActivity_ViewBinding implements Unbinder {
  public UserDetailActivity target;

  @UiThread
  public UserDetailActivity_ViewBinding(UserDetailActivity target, View source) {
    this.target = target;

    target.mTitleBar = c_2.b(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.mBelowUserTv = c_2.b(source, R.id.below_user_tv, "field 'mBelowUserTv'", TextView.class);
    target.mNameTv = c_2.b(source, R.id.user_name_et, "field 'mNameTv'", SuperEditText.class);
    target.mAccountEt = c_2.b(source, R.id.user_account_et, "field 'mAccountEt'", SuperEditText.class);
    target.mPwdEt = c_2.b(source, R.id.user_pwd_et, "field 'mPwdEt'", SuperEditText.class);
    target.mContractEt = c_2.b(source, R.id.user_linkman_et, "field 'mContractEt'", SuperEditText.class);
    target.mVipTimeTv = c_2.b(source, R.id.user_sdate_tv, "field 'mVipTimeTv'", TextView.class);
    target.mPhoneEt = c_2.b(source, R.id.user_phone_et, "field 'mPhoneEt'", SuperEditText.class);
    target.mAddressEt = c_2.b(source, R.id.user_address_et, "field 'mAddressEt'", SuperEditText.class);
    target.mRemarkEt = c_2.b(source, R.id.user_remark_et, "field 'mRemarkEt'", SuperEditText.class);
    target.mBelowGp = c_2.b(source, R.id.user_below_gp, "field 'mBelowGp'", Group.class);
  }

  @Override
  @CallSuper
  public void a() {
    UserDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mBelowUserTv = null;
    target.mNameTv = null;
    target.mAccountEt = null;
    target.mPwdEt = null;
    target.mContractEt = null;
    target.mVipTimeTv = null;
    target.mPhoneEt = null;
    target.mAddressEt = null;
    target.mRemarkEt = null;
    target.mBelowGp = null;
  }
}
