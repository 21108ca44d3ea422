/*
 * Connects the password screen's two input fields and submit button to ChangePasswordActivity and
 * attaches a click listener to the button; unbind clears them again. The second password field is
 * bound from the id vcode_et and the button from vcode_btn, which is the id
 * ChangePasswordActivity.onClick checks. Missing ids make ButterKnife's Utils throw in the
 * constructor, and calling unbind twice throws.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.alarm.callback.ChangePasswordClickListener;

/**
 * @Description 修改密码 界面View实例绑定
 */
public class ChangePasswordActivity_ViewBinding implements Unbinder {
    public ChangePasswordActivity target;

    /**
     * Kept so unbind can detach the button's listener after the target field is nulled.
     */
    public View mSubmitBtnView;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        this.target = target;

        target.mNewPwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_new_et, "field 'mNewPwdEt'", EditText.class);
        target.mNewPwdEt2 = Utils.findRequiredViewAsType(source, R.id.vcode_et, "field 'mNewPwdEt2'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.vcode_btn, "field 'mSubmitBtn' and method 'onClick'");
        target.mSubmitBtn = Utils.castView(view, R.id.vcode_btn, "field 'mSubmitBtn'", Button.class);
        mSubmitBtnView = view;
        view.setOnClickListener(new ChangePasswordClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNewPwdEt = null;
        target.mNewPwdEt2 = null;
        target.mSubmitBtn = null;

        mSubmitBtnView.setOnClickListener(null);
        mSubmitBtnView = null;
    }
}
