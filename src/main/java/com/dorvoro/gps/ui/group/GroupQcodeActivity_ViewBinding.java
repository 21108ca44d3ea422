/*
 * Binds GroupQcodeActivity's view fields from the inflated layout, attaches the click listener for
 * the refresh view, and clears both in unbind. Each findRequired call throws IllegalStateException
 * naming the quoted field or method when the id is missing or the view has another type, so layout
 * ids and field types must stay in step.
 */
package com.dorvoro.gps.ui.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.pp.R;

import app.group.GroupQcodeClickListener;

public class GroupQcodeActivity_ViewBinding implements Unbinder {
    public GroupQcodeActivity target;

    /**
     * Kept so unbind can detach the listener set on it.
     */
    public View codeUpdateView;

    @UiThread
    public GroupQcodeActivity_ViewBinding(GroupQcodeActivity target, View source) {
        this.target = target;

        target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
        target.iv_group_code = Utils.findRequiredViewAsType(source, R.id.iv_group_code, "field 'iv_group_code'", ImageView.class);
        target.tv_code_id = Utils.findRequiredViewAsType(source, R.id.tv_code_id, "field 'tv_code_id'", TextView.class);
        target.tv_code_name = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tv_code_name'", TextView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_code_update, "method 'onClick'");
        codeUpdateView = view;
        // The listener is built from this binding and the activity; the quoted "method 'onClick'"
        // names the activity method meant for this view.
        view.setOnClickListener(new GroupQcodeClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupQcodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind hits the exception above.
        this.target = null;

        target.fake_status_bar = null;
        target.iv_group_code = null;
        target.tv_code_id = null;
        target.tv_code_name = null;
        target.titlebar = null;

        // Removing the listener drops the view's hold on this binding and the activity.
        codeUpdateView.setOnClickListener(null);
        codeUpdateView = null;
    }
}
