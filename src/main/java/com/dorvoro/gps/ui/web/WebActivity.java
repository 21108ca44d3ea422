/*
 * Opens a URL passed as the WEB_URL extra in an X5WebView, with an optional WEB_TITLE extra for
 * the title bar. It sets the status bar colour to 0 with light mode. It then sizes fake_status_bar
 * to the real status bar height, so the rest of the layout starts below that strip.
 */
package com.dorvoro.gps.ui.web;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;
import app.util.StatusBarUtils;
import app.web.listener.WebActivityChromeClient;

public class WebActivity extends BaseActivity {

    public X5WebView mWebView;
    public TitleBar mTitleBar;

    public ProgressBar mProgress;

    public ImageView fake_status_bar;

    @Override
    public PresenterLifecycle createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // The placeholder view gets the measured status bar height; for example, a 24 px status
        // bar makes the placeholder 24 px tall.
        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setLightMode(this);
        int sbH = StatusBarUtils.getStatusBarHeight((Context) this);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) fake_status_bar.getLayoutParams();
        lp.height = sbH;
        fake_status_bar.setLayoutParams(lp);
        String url = getIntent().getStringExtra("WEB_URL");
        String title = getIntent().getStringExtra("WEB_TITLE");
        // Missing or empty extras are skipped: nothing is loaded, and the title bar keeps the
        // title from the layout.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
        if (!TextUtils.isEmpty(title)) {
            mTitleBar.setTitle(title);
        }
        // The progress bar is driven by this chrome client.
        mWebView.setWebChromeClient(new WebActivityChromeClient(mProgress));
    }

}
