package app.login.contract;

import android.content.Context;

import e.r.a.g_2;

import app.mvp.view.BaseView;

/**
 * Screen contract for login. The presenter routes every permission, code and login outcome through
 * these callbacks.
 */
public interface LoginView extends BaseView {
    void onPermissionsGranted();
    void onPermissionsDenied();
    void onLoginSuccess();
    void startCountdown();
    void onAccountNotFound(String mobile);
    void dismissProgress();
    void showSendFailure(String mobile);
    g_2 getPermissionRequester();
    Context getContext();
}
