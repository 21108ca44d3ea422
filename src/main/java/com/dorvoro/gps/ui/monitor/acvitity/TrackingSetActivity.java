/*
 * Lets the user pick a tracking time value from 1 to 60 and returns it to the caller. initViews
 * reads the index extra to choose minute or second labels, fills timeOptions and shows 60 as the
 * default. Tapping the time row opens SelectTimeDialog over those options, and a non-empty choice
 * replaces the shown text. Saving returns the number without its unit, together with the same
 * index, through setResult and then finishes.
 */
package com.dorvoro.gps.ui.monitor.acvitity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.ui.dialog.SelectTimeDialog;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;
import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择时间，并将所选时间和 index 作为结果返回
 */

public class TrackingSetActivity extends BaseActivity {

    public TextView tv_set_time;
    public ImageView fake_status_bar;

    /**
     * Sixty labels, 1 to 60, each ending in the unit character chosen in initViews; these are the
     * choices given to the dialog.
     */
    public List<String> timeOptions;
    /**
     * Unit selector passed in by the caller, 0 when absent, and echoed back unchanged in the
     * result.
     */
    public int index;

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setLightMode(this);
        // 占位视图的高度设为状态栏高度
        int statuBarH = StatusBarUtils.getStatusBarHeight((Context) this);
        // The cast requires fake_status_bar to sit directly inside a LinearLayout; any other
        // parent makes it throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        params.height = statuBarH;
        fake_status_bar.setLayoutParams(params);

        timeOptions = new ArrayList<>();
        index = getIntent().getIntExtra("index", 0);
        // index 为 1 时以分钟为单位，否则以秒为单位
        if (index == 1) {
            tv_set_time.setText("60分");
            for (int i = 1; i < 61; i++) {
                timeOptions.add("" + i + "分");
            }
        } else {
            tv_set_time.setText("60秒");
            for (int i = 1; i < 61; i++) {
                timeOptions.add("" + i + "秒");
            }
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_tracking_set;
    }

    @Override
    public PresenterLifecycle createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.line_set_time:
                showSelectTimeDialog(textOf(tv_set_time));
                break;
            case R.id.iv_set_preservation:
                if (!TextUtils.isEmpty(tv_set_time.getText().toString())) {
                    Intent intent = new Intent();
                    // Drops the last character, the unit, so "45分" yields "45". The empty check
                    // above keeps substring from being given an end index of -1.
                    intent.putExtra("time", textOf(tv_set_time).substring(0, textOf(tv_set_time).length()-1));
                    intent.putExtra("index", index);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                break;
        }
    }

    public final void showSelectTimeDialog(String timeStr) {
        SelectTimeDialog selectTimeDialog = new SelectTimeDialog(this, timeStr, timeOptions);
        // Empty picks are ignored, so the previous value stays shown.
        selectTimeDialog.setListener(time -> {
            if (!TextUtils.isEmpty(time)) {
                tv_set_time.setText(time);
            }
        });
        selectTimeDialog.show();
    }

    public final String textOf(TextView view) {
        return view.getText().toString();
    }
}
