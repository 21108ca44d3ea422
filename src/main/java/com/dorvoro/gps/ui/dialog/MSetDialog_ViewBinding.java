/*
 * Finds the QR entry and the dismiss entry in MSetDialog's layout and gives each a click listener
 * built from this binding and the dialog. It sets no fields on the dialog. unbind only detaches
 * the two listeners, and it throws if the binding was already cleared.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.dialog.click.MSetDialogQrClick;
import app.dialog.click.MSetDialogDismissClick;

public class MSetDialog_ViewBinding implements Unbinder {
    public MSetDialog target;

    @UiThread
    public MSetDialog_ViewBinding(MSetDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if tv_member_qr or tv_member_dismiss is absent from the layout.
        view = Utils.findRequiredView(source, R.id.tv_member_qr, "method 'onClick'");
        qrView = view;
        view.setOnClickListener(new MSetDialogQrClick(this,target));
        view = Utils.findRequiredView(source, R.id.tv_member_dismiss, "method 'onClick'");
        dismissView = view;
        view.setOnClickListener(new MSetDialogDismissClick(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        qrView.setOnClickListener(null);
        qrView = null;
        dismissView.setOnClickListener(null);
        dismissView = null;
    }

    /**
     * Kept so unbind can remove the listeners.
     */
    public View qrView;
    public View dismissView;
}
