/*
 * Shows a device success screen with no presenter: initViews sizes a placeholder image to the
 * status bar height, and the finish view closes the activity. The views are set by the matching
 * view binding, which also attaches the click listener to the finish view.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;
import app.util.StatusBarUtils;

public class DeviceSuccessActivity extends BaseActivity {

    public ImageView fake_status_bar;

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setStatusBarColor(this, 0, null);
        int statusHeight = StatusBarUtils.getStatusBarHeight(this);
        // The cast requires fake_status_bar to sit inside a LinearLayout; any other parent type
        // throws ClassCastException here.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        lp.height = statusHeight;
        fake_status_bar.setLayoutParams(lp);

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_success_finish:
                finish();
                break;
        }
    }

    @Override
    public PresenterLifecycle createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_device_success;
    }
}
