/*
 * Binds SetPhoneDialog to its layout. set_phone_dismiss and iv_set_qr are each looked up once,
 * cast, stored on the dialog and given a click listener, while edit_set_mobil is only stored.
 * unbind runs once, nulling the three dialog fields and detaching both listeners; calling it again
 * throws IllegalStateException.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.dialog.click.SetPhoneDismissClick;
import app.dialog.click.SetPhoneQrClick;

public class SetPhoneDialog_ViewBinding implements Unbinder {
  public SetPhoneDialog target;

  public View viewSetPhoneDismiss;

  public View viewSetQr;

  @UiThread
  public SetPhoneDialog_ViewBinding(SetPhoneDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.set_phone_dismiss, "field 'set_phone_dismiss' and method 'onClick'");
    target.set_phone_dismiss = Utils.castView(view, R.id.set_phone_dismiss, "field 'set_phone_dismiss'", ImageView.class);
    viewSetPhoneDismiss = view;
    view.setOnClickListener(new SetPhoneDismissClick(this, target));
    // The edit field only takes input and gets no listener, so unbind has no view field of its own
    // to clear for it.
    target.edit_set_mobil = Utils.findRequiredViewAsType(source, R.id.edit_set_mobil, "field 'edit_set_mobil'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_set_qr, "field 'iv_set_qr' and method 'onClick'");
    // Cast to TextView; Utils.castView throws if the view with this id has another type, so a
    // layout mismatch shows up at bind time.
    target.iv_set_qr = Utils.castView(view, R.id.iv_set_qr, "field 'iv_set_qr'", TextView.class);
    viewSetQr = view;
    view.setOnClickListener(new SetPhoneQrClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPhoneDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of dereferencing views that are
    // already null.
    this.target = null;

    target.set_phone_dismiss = null;
    target.edit_set_mobil = null;
    target.iv_set_qr = null;

    viewSetPhoneDismiss.setOnClickListener(null);
    viewSetPhoneDismiss = null;
    viewSetQr.setOnClickListener(null);
    viewSetQr = null;
  }
}
