/*
 * Attaches click objects to the dialog's qr and dismiss views and keeps both views so unbind can
 * detach them. Since the dialog has no bound fields, unbind only clears target and the two
 * listeners. It throws if target is already null.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.dialog.click.DissolutionDialogQrClick;
import app.dialog.click.DissolutionDialogDismissClick;

public class DissolutionDialog_ViewBinding implements Unbinder {
  public DissolutionDialog target;

  public View qrView;

  public View dismissView;

  @UiThread
  public DissolutionDialog_ViewBinding(DissolutionDialog target, View source) {
    this.target = target;

    View view;
    // The description names only onClick, so the view is kept locally and no dialog field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.tv_dissolution_qr, "method 'onClick'");
    qrView = view;
    view.setOnClickListener(new DissolutionDialogQrClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_dissolution_dismiss, "method 'onClick'");
    dismissView = view;
    view.setOnClickListener(new DissolutionDialogDismissClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // This reads the field directly, and setting it to null turns any later call into the
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners drops the views' references to the binding and the dialog.
    qrView.setOnClickListener(null);
    qrView = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
