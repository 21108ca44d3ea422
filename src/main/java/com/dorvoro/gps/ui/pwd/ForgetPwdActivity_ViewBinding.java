/*
 * Binds the title bar of ForgetPwdActivity by id and clears it on unbind. The lookup throws
 * IllegalStateException if froget_pwd_titlebar is missing or is not a TitleBar.
 */
package com.dorvoro.gps.ui.pwd;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.pp.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    public ForgetPwdActivity target;

    @UiThread
    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.froget_pwd_titlebar, "field 'mTitleBar'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPwdActivity target = this.target;
        // A target already set to null means unbind() ran before, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
    }
}
