/*
 * Finds rv_mr_list and fake_status_bar by id in the given root view and writes them into the
 * MonitorListActivity fields. unbind nulls those fields and the target, so the bindings can be
 * released once.
 */
package com.dorvoro.gps.ui.monitor.acvitity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

/**
 * Binds rv_mr_list and fake_status_bar for MonitorListActivity and releases them in unbind().
 */
public class MonitorListActivity_ViewBinding implements Unbinder {
    public MonitorListActivity target;

    @UiThread
    public MonitorListActivity_ViewBinding(MonitorListActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the root or the view has another
        // type, so a layout change surfaces here.
        target.rv_mr_list = Utils.findRequiredViewAsType(source, R.id.rv_mr_list, "field 'rv_mr_list'", RecyclerView.class);
        target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MonitorListActivity target = this.target;
        // A second unbind call throws before touching any field, because target was nulled on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rv_mr_list = null;
        target.fake_status_bar = null;
    }
}
