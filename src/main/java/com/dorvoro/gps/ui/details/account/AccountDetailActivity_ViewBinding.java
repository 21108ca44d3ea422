/*
 * Finds the seven required views of the account form by id in the source view and assigns them to
 * the activity's public fields. unbind sets all seven back to null and can run only once, throwing
 * on a second call.
 */
package com.dorvoro.gps.ui.details.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.abeanman.fk.widget.edittext.SuperEditText;
import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.pp.R;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  public AccountDetailActivity target;

  @UiThread
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the named type, naming the
    // field in the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.mHoldTv = Utils.findRequiredViewAsType(source, R.id.account_hold_tv, "field 'mHoldTv'", TextView.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.account_name_et, "field 'mNameEt'", SuperEditText.class);
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.account_pwd_et, "field 'mPwdEt'", SuperEditText.class);
    target.mRealNameEt = Utils.findRequiredViewAsType(source, R.id.account_real_name_et, "field 'mRealNameEt'", SuperEditText.class);
    // End time is a plain TextView, filled by the date picker rather than typed.
    target.mEndTimeTv = Utils.findRequiredViewAsType(source, R.id.account_end_time_tv, "field 'mEndTimeTv'", TextView.class);
    target.mRemarkEt = Utils.findRequiredViewAsType(source, R.id.account_remark_et, "field 'mRemarkEt'", SuperEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mHoldTv = null;
    target.mNameEt = null;
    target.mPwdEt = null;
    target.mRealNameEt = null;
    target.mEndTimeTv = null;
    target.mRemarkEt = null;
  }
}
