/*
 * Callbacks that the login presenter and its listeners use: the context and permission host, the
 * end of the permission check, the login result, leaving the page, and opening app settings.
 */
package app.login2;

import android.content.Context;

import app.mvp.view.BaseView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface LoginView extends BaseView {

    Context getContext();
    void exitPage();
    RxPermissions getPermissionHost();
    void finishPermissionCheck();

    void onLoginSuccess();
    void showLoginError();
    void openAppSettings();
}
