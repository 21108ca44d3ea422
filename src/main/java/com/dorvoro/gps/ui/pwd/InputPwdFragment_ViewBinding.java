/*
 * Binds the two password fields and the submit button of InputPwdFragment by id and clears them in
 * unbind(). The confirmation field and the button come from the ids vcode_et and vcode_btn, so the
 * layout must contain those ids.
 */
package com.dorvoro.gps.ui.pwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

public class InputPwdFragment_ViewBinding implements Unbinder {
    public InputPwdFragment target;

    @UiThread
    public InputPwdFragment_ViewBinding(InputPwdFragment target, View source) {
        this.target = target;

        target.mNewPwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_new_et, "field 'mNewPwdEt'", EditText.class);
        target.mNewPwdEt2 = Utils.findRequiredViewAsType(source, R.id.vcode_et, "field 'mNewPwdEt2'", EditText.class);
        target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.vcode_btn, "field 'mSubmitBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputPwdFragment target = this.target;
        // The target is cleared first, so a second unbind() throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNewPwdEt = null;
        target.mNewPwdEt2 = null;
        target.mSubmitBtn = null;
    }
}
