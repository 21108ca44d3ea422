/*
 * Looks up the three password fields and the submit button by id and stores them in
 * UpdatePwdActivity; no click listener is bound here, since the activity sets its own in
 * initViews. unbind nulls the four fields and the target reference, and a second call throws.
 */
package com.dorvoro.gps.ui.me.pwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvoro.pp.R;

/**
 * Binding注册
 * {@see UpdatePwdActivity}
 */

public class UpdatePwdActivity_ViewBinding implements Unbinder {
    public UpdatePwdActivity target;

    @UiThread
    public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target, View source) {
        this.target = target;

        // The id name pwd_old_et is also used by UpdatePasswordActivity_ViewBinding; each binding
        // looks it up within its own activity's layout.
        target.mOldPwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_old_et, "field 'mOldPwdEt'", EditText.class);
        target.mNewPwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_new_et, "field 'mNewPwdEt'", EditText.class);
        target.mCheckPwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_new2_et, "field 'mCheckPwdEt'", EditText.class);
        target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.pwd_btn, "field 'mSubmitBtn'", Button.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        UpdatePwdActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOldPwdEt = null;
        target.mNewPwdEt = null;
        target.mCheckPwdEt = null;
        target.mSubmitBtn = null;
    }
}
