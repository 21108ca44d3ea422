/*
 * Fills LoginDialog's text view and sends clicks on btn_comit to a LoginDialogClick made from this
 * binding and the dialog. unbind nulls the text field and removes that listener, and it throws if
 * called twice.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.dialog.click.LoginDialogClick;

public class LoginDialog_ViewBinding implements Unbinder {
    public LoginDialog target;

    @UiThread
    public LoginDialog_ViewBinding(LoginDialog target, View source) {
        this.target = target;

        // Throws if tv_login_content is missing or is not a TextView.
        target.tv_login_content = Utils.findRequiredViewAsType(source, R.id.tv_login_content, "field 'tv_login_content'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_comit, "method 'onClick'");
        commitView = view;
        view.setOnClickListener(new LoginDialogClick(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_login_content = null;

        commitView.setOnClickListener(null);
        commitView = null;
    }

    /**
     * Kept only so unbind can detach the commit listener.
     */
    public View commitView;
}
