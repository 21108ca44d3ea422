/*
 * Binds SelectMembersActivity's fake status bar and list view from the layout, and nulls them in
 * unbind. The constructor throws IllegalStateException if either id is missing or has the wrong
 * type.
 */
package com.dorvoro.gps.ui.group;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvoro.pp.R;

public class SelectMembersActivity_ViewBinding implements Unbinder {
    public SelectMembersActivity target;

    @UiThread
    public SelectMembersActivity_ViewBinding(SelectMembersActivity target, View source) {
        this.target = target;

        target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
        target.rc_select_list = Utils.findRequiredViewAsType(source, R.id.rc_select_list, "field 'rc_select_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectMembersActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so calling unbind twice throws instead of clearing
        // again.
        this.target = null;

        target.fake_status_bar = null;
        target.rc_select_list = null;
    }
}
