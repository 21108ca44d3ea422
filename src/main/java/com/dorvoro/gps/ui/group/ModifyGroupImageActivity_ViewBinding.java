/*
 * Binds the title bar, the rounded avatar image and the fake status bar of
 * ModifyGroupImageActivity, and nulls them again in unbind; no click listeners are attached here.
 * A missing id or wrong view type makes the constructor throw IllegalStateException.
 */
package com.dorvoro.gps.ui.group;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvoro.pp.R;

public class ModifyGroupImageActivity_ViewBinding implements Unbinder {
    public ModifyGroupImageActivity target;

    @UiThread
    public ModifyGroupImageActivity_ViewBinding(ModifyGroupImageActivity target, View source) {
        this.target = target;

        // The layout id is titlebar while the field is titleBar; the quoted string only names the
        // field in the error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
        target.iv_gp_image = Utils.findRequiredViewAsType(source, R.id.iv_gp_image, "field 'iv_gp_image'", RoundedImageView.class);
        target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyGroupImageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw.
        this.target = null;

        target.titleBar = null;
        target.iv_gp_image = null;
        target.fake_status_bar = null;
    }
}
