/*
 * A Tencent X5 WebView subclass. The constructor used when inflating from XML installs an
 * X5UrlLoadingClient, applies configureSettings and makes the underlying view clickable. The
 * code-only constructor just sets a background colour and applies none of that.
 */
package com.dorvoro.gps.ui.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.web.listener.X5UrlLoadingClient;

public class X5WebView extends WebView {
    /**
     * Created during field initialisation, before the constructor body runs, so it already exists
     * when setWebViewClient is called.
     */
    public WebViewClient mWebViewClient = new X5UrlLoadingClient(this);

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(mWebViewClient);
        configureSettings();
        getView().setClickable(true);
    }

    /**
     * Turns on JavaScript and automatic window opening, file access, zoom with on-screen controls
     * hidden, wide viewport, multiple windows, DOM storage, app cache and geolocation. The method
     * is final so that a subclass cannot override it while the constructor is calling it.
     */
    public final void configureSettings() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDisplayZoomControls(false);
        // The app cache size is left effectively uncapped.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setCacheMode(2);
    }

    public X5WebView(Context context) {
        super(context);
        setBackgroundColor(85621);
    }
}
