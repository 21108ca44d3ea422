/*
 * Connects GroupDeviceDialog's fields and clicks to views in the dialog's layout and undoes that
 * on unbind. The constructor fills rv_list, check_all, tv_group_null and tv_complete on the
 * target. It gives check_all, tv_complete and iv_device_dimiss click listeners built from this
 * binding and the target. unbind clears those fields and listeners, and it can run only once.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.dialog.click.GroupDeviceDialogCheckAllClick;
import app.dialog.click.GroupDeviceDialogCompleteClick;
import app.dialog.click.GroupDeviceDialogDismissClick;

public class GroupDeviceDialog_ViewBinding implements Unbinder {
    public GroupDeviceDialog target;

    @UiThread
    public GroupDeviceDialog_ViewBinding(GroupDeviceDialog target, View source) {
        this.target = target;

        // Each findRequired call throws if its id is missing or the view has the wrong type, so
        // the layout must contain all of these views.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        // One local is reused for every clickable view, and each view is also kept in a field so
        // unbind can remove its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.check_all, "field 'check_all' and method 'onClick'");
        target.check_all = Utils.castView(view, R.id.check_all, "field 'check_all'", CheckBox.class);
        checkAllView = view;
        view.setOnClickListener(new GroupDeviceDialogCheckAllClick(this,target));
        target.tv_group_null = Utils.findRequiredViewAsType(source, R.id.tv_group_null, "field 'tv_group_null'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tv_complete' and method 'onClick'");
        target.tv_complete = Utils.castView(view, R.id.tv_complete, "field 'tv_complete'", TextView.class);
        completeView = view;
        view.setOnClickListener(new GroupDeviceDialogCompleteClick(this,target));
        view = Utils.findRequiredView(source, R.id.iv_device_dimiss, "method 'onClick'");
        dismissView = view;
        view.setOnClickListener(new GroupDeviceDialogDismissClick(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupDeviceDialog target = this.target;
        // A second unbind throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the dialog's view fields are null, so the dialog must not use them again.
        target.rv_list = null;
        target.check_all = null;
        target.tv_group_null = null;
        target.tv_complete = null;

        checkAllView.setOnClickListener(null);
        checkAllView = null;
        completeView.setOnClickListener(null);
        completeView = null;
        dismissView.setOnClickListener(null);
        dismissView = null;
    }

    /**
     * These fields exist only so unbind can detach the listeners set in the constructor.
     */
    public View checkAllView;
    public View completeView;
    public View dismissView;
}
