/*
 * Shows the About screen: it makes the status bar transparent with dark icons, sizes a placeholder
 * view to the status bar's height so content starts below it, and fills in the app version.
 * mVersionTv and fake_status_bar are assigned by AboutActivity_ViewBinding and must be bound
 * before initViews runs.
 */
package com.dorvoro.gps.ui.about;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;
import app.util.VersionUtils;
import app.util.StatusBarUtils;

public class AboutActivity extends BaseActivity {

    public TextView mVersionTv;
    public ImageView fake_status_bar;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public PresenterLifecycle createPresenter() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The transparent color lets the layout draw under the status bar; light mode switches the
        // bar's icons to dark so they show on a light background.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, null);
        StatusBarUtils.setLightMode(this);
        int s = StatusBarUtils.getStatusBarHeight((Context) this);
        // The cast requires fake_status_bar's parent to be a LinearLayout; any other parent makes
        // it throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        layoutParams.height=s;
        fake_status_bar.setLayoutParams(layoutParams);
        String versionName = VersionUtils.getVersionName(this);
        // The version name is inserted into the about_version format string.
        mVersionTv.setText(getString(R.string.about_version, versionName));
    }
}
