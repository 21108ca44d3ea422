/*
 * Looks up three views in the source view by id and stores them in PersonalPhotoActivity's public
 * fields; unbind clears those fields and the target reference.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.pp.R;

/**
 * Binding注册
 * {@see PersonalPhotoActivity}
 */

public class PersonalPhotoActivity_ViewBinding implements Unbinder {
    public PersonalPhotoActivity target;

    @UiThread
    public PersonalPhotoActivity_ViewBinding(PersonalPhotoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class, and the quoted field name goes into that error.
        target.titleBar= Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
        target.iv_po_icon=Utils.findRequiredViewAsType(source, R.id.iv_po_icon, "field 'iv_po_icon'", ImageView.class);
        target.fake_status_bar=Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalPhotoActivity target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.iv_po_icon = null;
        target.fake_status_bar = null;
    }
}
