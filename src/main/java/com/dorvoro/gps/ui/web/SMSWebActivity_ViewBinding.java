/*
 * Assigns SMSWebActivity's web view, progress bar and title bar from the layout and clears them in
 * unbind; it attaches no listeners.
 */
package com.dorvoro.gps.ui.web;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.pp.R;

public class SMSWebActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, so a second unbind throws.
     */
    public SMSWebActivity target;

    @UiThread
    public SMSWebActivity_ViewBinding(SMSWebActivity target, View source) {
        this.target = target;

        // The ids are looked up in the layout SMSWebActivity inflates, activity_web, and each one
        // must be present with the given type.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.x5web,
            "field 'mWebView'", X5WebView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.web_pb,
            "field 'mProgress'", ProgressBar.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar,
            "field 'mTitleBar'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SMSWebActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mWebView = null;
        target.mProgress = null;
        target.mTitleBar = null;
    }
}
