/*
 * Binds WebActivity's web view, title bar, progress bar and fake_status_bar from the layout, and
 * releases them in unbind. No click listeners are involved.
 */
package com.dorvoro.gps.ui.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.pp.R;

public class WebActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind to mark the bindings as released.
     */
    public WebActivity target;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.x5web,
            "field 'mWebView'", X5WebView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar,
            "field 'mTitleBar'", TitleBar.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.web_pb,
            "field 'mProgress'", ProgressBar.class);
        // WebActivity resizes this view through ConstraintLayout params, so in the layout it must
        // sit inside a ConstraintLayout.
        target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar,
            "field 'fake_status_bar'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebActivity target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mWebView = null;
        target.mTitleBar = null;
        target.mProgress = null;
        target.fake_status_bar = null;
    }
}
