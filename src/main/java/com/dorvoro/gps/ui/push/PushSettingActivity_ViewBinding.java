/*
 * Binds the two RecyclerViews of PushSettingActivity by id and clears them on unbind. The
 * constructor throws IllegalStateException if either id is missing or is not a RecyclerView.
 */
package com.dorvoro.gps.ui.push;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

public class PushSettingActivity_ViewBinding implements Unbinder {
    public PushSettingActivity target;

    @UiThread
    public PushSettingActivity_ViewBinding(PushSettingActivity target, View source) {
        this.target = target;

        target.mTitleRv = Utils.findRequiredViewAsType(source, R.id.push_rv_title, "field 'mTitleRv'", RecyclerView.class);
        target.mDetailRv = Utils.findRequiredViewAsType(source, R.id.push_rv_detail, "field 'mDetailRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PushSettingActivity target = this.target;
        // The target is nulled before the fields, so a second unbind() throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleRv = null;
        target.mDetailRv = null;
    }
}
