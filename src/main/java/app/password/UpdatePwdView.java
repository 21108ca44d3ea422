/*
 * Callbacks the password presenter uses to report the outcome, plus a Context.
 */
package app.password;

import android.content.Context;

import app.mvp.view.BaseView;

/**
 * Old/new password form.
 */
public interface UpdatePwdView extends BaseView {

    void showUpdateSuccess();

    void showMessage(String msg);

    Context getContext();
}
