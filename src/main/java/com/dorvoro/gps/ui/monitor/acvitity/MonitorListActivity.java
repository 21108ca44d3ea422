/*
 * Shows a fixed list of five placeholder company names in a RecyclerView, with no presenter and no
 * loading. initViews resizes the status-bar spacer, attaches a linear layout manager, fills the
 * adapter and attaches it.
 */
package com.dorvoro.gps.ui.monitor.acvitity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.ui.adapter.MonitorListAdapter;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;
import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆监控列表-setContentView(activity_monitor_list)
 */
public class MonitorListActivity extends BaseActivity {
    public RecyclerView rv_mr_list;
    public ImageView fake_status_bar;
    public MonitorListAdapter adapter;
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_monitor_list;
    }

    @Override
    public PresenterLifecycle createPresenter() {
        // No presenter is created, and nothing in this activity calls one.
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setLightMode(this);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        params.height = statusBarHeight;
        fake_status_bar.setLayoutParams(params);

        adapter = new MonitorListAdapter();
        rv_mr_list.setLayoutManager(new LinearLayoutManager(this));
        List<String> data = new ArrayList<>();
        // With i from 0 to 4, this gives five rows, "示例公司0" through "示例公司4".
        for (int i = 0; i < 5; i++) {
            data.add("示例公司" + i);
        }
        // The data is handed to the adapter before it is attached to the recycler view, so the
        // first layout already shows all five rows.
        adapter.setNewInstance(data);
        rv_mr_list.setAdapter(adapter);
    }
}
