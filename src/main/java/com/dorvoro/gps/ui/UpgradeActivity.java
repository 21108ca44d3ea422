/*
 * Shows the upgrade screen layout and finds its update button and text views. It has no presenter,
 * and its lifecycle overrides only call the base class.
 */
package com.dorvoro.gps.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;

/**
 * 升级新版本
 */

public class UpgradeActivity extends BaseActivity {

    public Button updateButton;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        // Inflated by BaseActivity from the id returned here.
        return R.layout.activity_upgrade;
    }

    @Override
    public PresenterLifecycle createPresenter() {
        // Returning null means the screen runs with no presenter attached.
        return null;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // Only the button is kept as a field, so other code can reach it after initViews.
        updateButton = findViewById(R.id.app_update_btn);
        //title
        TextView update_title_iv = findViewById(R.id.app_update_title_iv);
        //版本大小
        TextView update_size_iv = findViewById(R.id.app_update_size_iv);
        //版本时间
        TextView update_time_iv = findViewById(R.id.app_update_time_iv);
        //版本详细内容
        TextView update_detail_tv = findViewById(R.id.app_update_detail_tv);

    }




    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
