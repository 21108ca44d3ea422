package com.dorvoro.gps.ui.monitor.acvitity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.a.c_2;

import com.dorvoro.pp.R;

/**
 * Binds rv_mr_list and fake_status_bar for MonitorListActivity and releases them in a().
 */
public class MonitorListActivity_ViewBinding implements Unbinder {
    public MonitorListActivity target;

    @UiThread
    public MonitorListActivity_ViewBinding(MonitorListActivity target, View source) {
        this.target = target;
        target.rv_mr_list = c_2.b(source, R.id.rv_mr_list, "field 'rv_mr_list'", RecyclerView.class);
        target.fake_status_bar = c_2.b(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
    }

    @CallSuper
    @Override
    public void a() {
        MonitorListActivity target = this.target;
        // Clearing twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rv_mr_list = null;
        target.fake_status_bar = null;
    }
}
