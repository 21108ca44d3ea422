/*
 * Binds the status-bar spacer and the two password fields into UpdatePasswordActivity, and wires
 * the commit button to an UpdatePasswordClickListener built from this binding and the target.
 * unbind clears the fields, removes the click listener and drops both references.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.alarm.callback.UpdatePasswordClickListener;

/**
 * Binding注册
 * {@see UpdatePasswordActivity}
 */

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
    public UpdatePasswordActivity target;

    /**
     * The commit view is kept so unbind can detach its listener.
     */
    public View commitView;

    @UiThread
    public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target, View source) {
        this.target = target;

        target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
        target.pwd_old_et = Utils.findRequiredViewAsType(source, R.id.pwd_old_et, "field 'pwd_old_et'", EditText.class);
        target.enter_pwd_old_et = Utils.findRequiredViewAsType(source, R.id.enter_pwd_old_et, "field 'enter_pwd_old_et'", EditText.class);

        // The quoted text names the onClick method and shows up in the error thrown when the id is
        // missing.
        commitView= Utils.findRequiredView(source, R.id.edit_update_commit, "method 'onClick'");
        commitView.setOnClickListener(new UpdatePasswordClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdatePasswordActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fake_status_bar = null;
        target.pwd_old_et = null;
        target.enter_pwd_old_et = null;

        // The listener is removed before the reference is dropped, so the button no longer holds
        // the listener, which was built with this binding and the activity.
        commitView.setOnClickListener(null);
        commitView = null;

    }
}
