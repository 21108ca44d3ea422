/*
 * Finds MemberSetDialog's administrator, delete and cancel entries and gives each a click listener
 * made from this binding and the dialog. It stores the views so unbind can detach the listeners.
 * It sets no fields on the dialog, and unbind throws if the binding was already cleared.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.dialog.click.MemberSetDialogAdministratorsClick;
import app.dialog.click.MemberSetDialogDeleteClick;
import app.dialog.click.MemberSetDialogCancelClick;

public class MemberSetDialog_ViewBinding implements Unbinder {
    public MemberSetDialog target;

    @UiThread
    public MemberSetDialog_ViewBinding(MemberSetDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing from the layout, so all three entries are
        // required.
        view = Utils.findRequiredView(source, R.id.tv_set_administrators, "method 'onClick'");
        administratorsView = view;
        view.setOnClickListener(new MemberSetDialogAdministratorsClick(this,target));
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
        deleteView = view;
        view.setOnClickListener(new MemberSetDialogDeleteClick(this,target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new MemberSetDialogCancelClick(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled here, which is what makes a second call throw.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        administratorsView.setOnClickListener(null);
        administratorsView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }

    /**
     * Held only for unbind.
     */
    public View administratorsView;
    public View deleteView;
    public View cancelView;
}
