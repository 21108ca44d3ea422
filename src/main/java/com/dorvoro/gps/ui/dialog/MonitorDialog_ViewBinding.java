/*
 * Fills MonitorDialog's input field and routes clicks on the close and call icons to listener
 * objects made from this binding and the dialog. unbind clears the field and detaches both
 * listeners, and it throws if the bindings were already cleared.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.dialog.click.MonitorDialogDismissClick;
import app.dialog.click.MonitorDialogCallClick;

public class MonitorDialog_ViewBinding implements Unbinder {
    public MonitorDialog target;

    @UiThread
    public MonitorDialog_ViewBinding(MonitorDialog target, View source) {
        this.target = target;

        // Throws if edit_input_mobil is missing or is not an EditText. The dialog's constructor
        // uses this field right after ButterKnife.bind.
        target.edit_input_mobil = Utils.findRequiredViewAsType(source, R.id.edit_input_mobil, "field 'edit_input_mobil'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_mg_dismiss, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new MonitorDialogDismissClick(this,target));
        view = Utils.findRequiredView(source, R.id.iv_call_phone, "method 'onClick'");
        callView = view;
        view.setOnClickListener(new MonitorDialogCallClick(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MonitorDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_input_mobil = null;

        closeView.setOnClickListener(null);
        closeView = null;
        callView.setOnClickListener(null);
        callView = null;
    }

    /**
     * Kept so unbind can remove the listeners.
     */
    public View closeView;
    public View callView;
}
