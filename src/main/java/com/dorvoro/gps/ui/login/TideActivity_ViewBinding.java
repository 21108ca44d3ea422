/*
 * Looks up the account field, password field and submit button in the given root view and assigns
 * them to TideActivity's public fields. unbind clears them again.
 */
package com.dorvoro.gps.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

public class TideActivity_ViewBinding implements Unbinder {
  public TideActivity target;

  @UiThread
  public TideActivity_ViewBinding(TideActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class fails here
    // rather than later in initViews.
    target.mAccountEt = Utils.findRequiredViewAsType(source, R.id.account_et, "field 'mAccountEt'", EditText.class);
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'mPwdEt'", EditText.class);
    target.mTideBtn = Utils.findRequiredViewAsType(source, R.id.tide_btn, "field 'mTideBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TideActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountEt = null;
    target.mPwdEt = null;
    target.mTideBtn = null;
  }
}
