package app.login2;

import android.content.Context;

import app.mvp.view.BaseView;
import e.r.a.g_2;

/**
 * Screen contract for the login presenter, including the permission host and settings dialog
 * callbacks.
 */
public interface LoginView extends BaseView {

    Context getContext();
    void exitPage();
    g_2 getPermissionHost();
    void finishPermissionCheck();

    void onLoginSuccess();
    void showLoginError();
    void openAppSettings();
}
