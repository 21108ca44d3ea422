/*
 * A screen with a list view whose only setup is sizing the fake status bar to the real status bar
 * height.
 */
package com.dorvoro.gps.ui.group;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;
import app.util.StatusBarUtils;

public class SelectMembersActivity extends BaseActivity {
    public ImageView fake_status_bar;
    public RecyclerView rc_select_list;


    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0,null);
        StatusBarUtils.setLightMode(this);
        int statusBarHeight =StatusBarUtils.getStatusBarHeight(this);
        // The cast requires the fake status bar's parent to be a LinearLayout.
        LinearLayout.LayoutParams statusBar = (LinearLayout.LayoutParams)fake_status_bar.getLayoutParams();
        statusBar.height = statusBarHeight;
        fake_status_bar.setLayoutParams(statusBar);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_select_members;
    }

    @Override
    public PresenterLifecycle createPresenter() {
        // Returns null: this screen has no presenter, and nothing in it calls one.
        return null;
    }
}
