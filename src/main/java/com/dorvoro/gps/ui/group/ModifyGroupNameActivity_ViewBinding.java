/*
 * Binds ModifyGroupNameActivity's title bar, name field, delete icon and fake status bar, and
 * attaches the delete icon's click listener; unbind clears the fields and the listener. A missing
 * id or wrong type makes the constructor throw IllegalStateException with the quoted description.
 */
package com.dorvoro.gps.ui.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.pp.R;

import app.group.ModifyGroupNameClickListener;

public class ModifyGroupNameActivity_ViewBinding implements Unbinder {
    public ModifyGroupNameActivity target;

    /**
     * Holds the delete icon so unbind can remove its listener.
     */
    public View deleteView;

    @UiThread
    public ModifyGroupNameActivity_ViewBinding(ModifyGroupNameActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.edit_modify_group_name = Utils.findRequiredViewAsType(source, R.id.edit_modify_group_name, "field 'edit_modify_group_name'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_modify_group_delete, "field 'iv_modify_group_delete' and method 'onClick'");
        // One lookup serves as both the field and the click target; castView checks that it is an
        // ImageView.
        target.iv_modify_group_delete = Utils.castView(view, R.id.iv_modify_group_delete, "field 'iv_modify_group_delete'", ImageView.class);
        deleteView = view;
        // The listener is built from this binding and the activity, for the onClick named in the
        // description above.
        view.setOnClickListener(new ModifyGroupNameClickListener(this, target));
        target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyGroupNameActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields, so a second unbind throws.
        this.target = null;

        target.titlebar = null;
        target.edit_modify_group_name = null;
        target.iv_modify_group_delete = null;
        target.fake_status_bar = null;

        // Dropping the listener releases the view's reference to the binding and the activity.
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
