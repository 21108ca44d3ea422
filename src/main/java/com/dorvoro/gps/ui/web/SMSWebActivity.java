/*
 * Loads the page from UrlBuilder.buildSmsUrl into an X5WebView with a progress-bar chrome client,
 * under the SMS title. Unlike CMDWebActivity it sets no WebViewClient, so the X5UrlLoadingClient
 * installed by X5WebView stays in place. Back in the title bar or on the key moves through the web
 * history before closing, and onDestroy destroys the view.
 */
package com.dorvoro.gps.ui.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;
import app.web.listener.WebActivityChromeClient;
import app.common.UrlBuilder;

public class SMSWebActivity extends BaseActivity {

    public X5WebView mWebView;
    public ProgressBar mProgress;
    public TitleBar mTitleBar;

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
        // If the URL is empty or null, nothing is loaded.
        String url = UrlBuilder.buildSmsUrl();
        mTitleBar.setTitleRes(R.string.title_sms);
        // Goes back one page while history exists, and otherwise finishes the activity.
        mTitleBar.setLeftClickListener(view -> {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        });
        mWebView.setWebChromeClient(new WebActivityChromeClient(mProgress));
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }


    @Override
    public void onDestroy() {
        // The view is destroyed before super.onDestroy and then nulled, so a later null check sees
        // that it is gone.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back is consumed only when the view has a page to return to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
