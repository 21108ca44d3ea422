/*
 * Binds the user-detail screen's title bar, text labels, edit fields and a ConstraintLayout Group
 * from the activity's root view into the activity's fields, and unbind nulls every one of them.
 * All eleven lookups are required, so the layout must contain each id with a matching view type.
 * unbind is valid once, and after that the binding is spent.
 */
package com.dorvoro.gps.ui.details.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.abeanman.fk.widget.edittext.SuperEditText;
import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.pp.R;

public class UserDetailActivity_ViewBinding implements Unbinder {
  public UserDetailActivity target;

  @UiThread
  public UserDetailActivity_ViewBinding(UserDetailActivity target, View source) {
    this.target = target;

    // The quoted string only labels the field in the exception that is thrown when the id is
    // missing or the view has a different class.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.mBelowUserTv = Utils.findRequiredViewAsType(source, R.id.below_user_tv, "field 'mBelowUserTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'mNameTv'", SuperEditText.class);
    target.mAccountEt = Utils.findRequiredViewAsType(source, R.id.user_account_et, "field 'mAccountEt'", SuperEditText.class);
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.user_pwd_et, "field 'mPwdEt'", SuperEditText.class);
    target.mContractEt = Utils.findRequiredViewAsType(source, R.id.user_linkman_et, "field 'mContractEt'", SuperEditText.class);
    target.mVipTimeTv = Utils.findRequiredViewAsType(source, R.id.user_sdate_tv, "field 'mVipTimeTv'", TextView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.user_phone_et, "field 'mPhoneEt'", SuperEditText.class);
    target.mAddressEt = Utils.findRequiredViewAsType(source, R.id.user_address_et, "field 'mAddressEt'", SuperEditText.class);
    target.mRemarkEt = Utils.findRequiredViewAsType(source, R.id.user_remark_et, "field 'mRemarkEt'", SuperEditText.class);
    // A ConstraintLayout Group applies its visibility to every view it references, so changing
    // this one field's visibility affects all of them.
    target.mBelowGp = Utils.findRequiredViewAsType(source, R.id.user_below_gp, "field 'mBelowGp'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call reaches the null check and
    // throws instead of nulling the fields again.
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
