/*
 * Fills CMDWebActivity's web view, progress bar, title bar and group fields from the layout. It
 * wires the setting, star and history buttons to listeners built from this binding and the
 * activity. The three buttons are held only here so that unbind can detach their listeners. Unbind
 * also nulls the activity's fields and works only once.
 */
package com.dorvoro.gps.ui.web;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.pp.R;

import app.tracker.main.ui.web.CmdHistoryClickListener;
import app.tracker.main.ui.web.CmdSettingClickListener;
import app.tracker.main.ui.web.CmdStarClickListener;

public class CMDWebActivity_ViewBinding implements Unbinder {
    public CMDWebActivity target;
    /**
     * Button views are kept here so their listeners can be removed in unbind; the activity has no
     * fields for them.
     */
    public View mSettingBtn;
    public View mStarBtn;
    public View mHistoryBtn;

    @UiThread
    public CMDWebActivity_ViewBinding(CMDWebActivity target, View source) {
        this.target = target;

        // Every field lookup throws if the id is absent or the view is of another type, so the
        // layout must contain all four views.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.x5web,
            "field 'mWebView'", X5WebView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.web_pb,
            "field 'mProgress'", ProgressBar.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar,
            "field 'mTitleBar'", TitleBar.class);
        target.mWebGp = Utils.findRequiredViewAsType(source, R.id.web_gp,
            "field 'mWebGp'", Group.class);
        // The three buttons follow the same pattern: find the view, keep it, and attach a listener
        // specific to that button.
        View view;
        view = Utils.findRequiredView(source, R.id.web_setting_ibtn, "method 'onClick'");
        mSettingBtn = view;
        mSettingBtn.setOnClickListener(new CmdSettingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.web_sc_ibtn, "method 'onClick'");
        mStarBtn = view;
        mStarBtn.setOnClickListener(new CmdStarClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.web_history_ibtn, "method 'onClick'");
        mHistoryBtn = view;
        mHistoryBtn.setOnClickListener(new CmdHistoryClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CMDWebActivity target = this.target;
        // target doubles as the bound flag, so unbinding twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The activity's fields are cleared first; the listener objects still reference the
        // activity until they are detached below.
        target.mWebView = null;
        target.mProgress = null;
        target.mTitleBar = null;
        target.mWebGp = null;

        mSettingBtn.setOnClickListener(null);
        mSettingBtn = null;
        mStarBtn.setOnClickListener(null);
        mStarBtn = null;
        mHistoryBtn.setOnClickListener(null);
        mHistoryBtn = null;
    }
}
