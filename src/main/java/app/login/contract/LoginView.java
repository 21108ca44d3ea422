/*
 * Callbacks the login presenter and its observers drive: permission results, login success, code
 * countdown, unknown account, send failure and progress dismissal, plus the permission requester
 * and a context for prefs and toasts.
 */
package app.login.contract;

import android.content.Context;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.mvp.view.BaseView;

public interface LoginView extends BaseView {
    void onPermissionsGranted();
    void onPermissionsDenied();
    void onLoginSuccess();
    void startCountdown();
    void onAccountNotFound(String mobile);
    void dismissProgress();
    void showSendFailure(String mobile);
    RxPermissions getPermissionRequester();
    Context getContext();
}
