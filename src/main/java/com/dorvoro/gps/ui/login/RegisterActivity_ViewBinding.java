/*
 * Binds RegisterActivity's fields to the views under source and gives the confirm button a
 * RegisterClickListener built from this binding and the activity; unbind clears those fields,
 * detaches that listener and can run only once.
 */
package com.dorvoro.gps.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.login.RegisterClickListener;

public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity target;

  /**
   * Kept only so unbind can detach the confirm button's listener.
   */
  public View viewTvRegisterQr;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here through Utils with the quoted field description;
    // tv_register_agreement and fake_status_bar are bound as fields only, with no click handling.
    target.edit_register_psd = Utils.findRequiredViewAsType(source, R.id.edit_register_psd, "field 'edit_register_psd'", EditText.class);
    target.edit_register_qrpsd = Utils.findRequiredViewAsType(source, R.id.edit_register_qrpsd, "field 'edit_register_qrpsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_qr, "field 'tv_register_qr' and method 'onClick'");
    target.tv_register_qr = Utils.castView(view, R.id.tv_register_qr, "field 'tv_register_qr'", TextView.class);
    viewTvRegisterQr = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
    target.tv_register_agreement = Utils.findRequiredViewAsType(source, R.id.tv_register_agreement, "field 'tv_register_agreement'", TextView.class);
    target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call throws instead of touching cleared
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_register_psd = null;
    target.edit_register_qrpsd = null;
    target.tv_register_qr = null;
    target.tv_register_agreement = null;
    target.fake_status_bar = null;

    viewTvRegisterQr.setOnClickListener(null);
    viewTvRegisterQr = null;
  }
}
