/*
 * Shows the page from UrlBuilder.buildTrackingUrl in an X5WebView, with a progress bar driven by
 * the chrome client and a CmdWebViewClient handling page loads. Three toolbar buttons call
 * JavaScript functions on the loaded page. Both the title-bar back and the Back key walk the web
 * history first and close the screen only when there is none. onDestroy releases the web view.
 */
package com.dorvoro.gps.ui.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;
import app.web.listener.WebActivityChromeClient;
import app.web.listener.CmdWebViewClient;
import app.common.UrlBuilder;

public class CMDWebActivity extends BaseActivity {

    public X5WebView mWebView;
    public ProgressBar mProgress;
    public TitleBar mTitleBar;

    public Group mWebGp;

    /**
     * Each button runs a javascript: URL in the current page, so the page must define the named
     * window function; nothing is returned to this activity.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.web_setting_ibtn:
                mWebView.loadUrl("javascript:window.index_btnSetting()");
                break;
            case R.id.web_sc_ibtn://收藏
                mWebView.loadUrl("javascript:window.index_btnStar()");
                break;
            case R.id.web_history_ibtn://历史
                mWebView.loadUrl("javascript:window.index_btnHistory()");
                break;
        }
    }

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
        String url = UrlBuilder.buildTrackingUrl();
        mTitleBar.setTitleRes(R.string.title_cmd);
        // Title-bar back pops one web history entry at a time and finishes only when the view
        // cannot go back.
        mTitleBar.setLeftClickListener(view -> {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        });
        mWebView.setWebChromeClient(new WebActivityChromeClient(mProgress));
        // This replaces the X5UrlLoadingClient that X5WebView installs in its constructor.
        mWebView.setWebViewClient(new CmdWebViewClient(this));
        // An empty or null URL leaves the view blank instead of loading it.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }


    @Override
    public void onDestroy() {
        // The view is destroyed and nulled before super.onDestroy; the null check skips the
        // destroy if the field is already null.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back goes to the previous page when web history exists and consumes the event; otherwise
        // the default activity handling applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
