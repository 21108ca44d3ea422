/*
 * View a fast-login flow reports success to and borrows a context from.
 */
package app.login.contract;

import android.content.Context;

import app.mvp.view.BaseView;

public interface FastLoginView extends BaseView {
    void onLoginSuccess();
    Context getContext();
}
