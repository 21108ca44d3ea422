/*
 * Finds GroupDialog's three menu entries in its layout and gives each one a click listener made
 * from this binding and the dialog. It keeps each view so unbind can detach the listener. It sets
 * no fields on GroupDialog itself, and a second call to unbind throws IllegalStateException.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.dialog.click.GroupDialogBuildClick;
import app.dialog.click.GroupDialogCodeClick;
import app.dialog.click.GroupDialogSweepClick;

public class GroupDialog_ViewBinding implements Unbinder {
    public GroupDialog target;

    @UiThread
    public GroupDialog_ViewBinding(GroupDialog target, View source) {
        this.target = target;

        View view;
        // Each findRequiredView throws if its id is absent, so the layout must hold all three
        // entries.
        view = Utils.findRequiredView(source, R.id.tv_gd_build, "method 'onClick'");
        buildView = view;
        view.setOnClickListener(new GroupDialogBuildClick(this,target));
        view = Utils.findRequiredView(source, R.id.tv_gd_code, "method 'onClick'");
        codeView = view;
        view.setOnClickListener(new GroupDialogCodeClick(this,target));
        view = Utils.findRequiredView(source, R.id.tv_gd_sweep, "method 'onClick'");
        sweepView = view;
        view.setOnClickListener(new GroupDialogSweepClick(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        buildView.setOnClickListener(null);
        buildView = null;
        codeView.setOnClickListener(null);
        codeView = null;
        sweepView.setOnClickListener(null);
        sweepView = null;
    }

    /**
     * Held only so unbind can remove the listeners.
     */
    public View buildView;
    public View codeView;
    public View sweepView;
}
