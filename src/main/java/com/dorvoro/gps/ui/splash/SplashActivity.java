/*
 * Works as a launch screen with no content of its own. It runs a permission check and then an
 * automatic login through LoginPresenter. initViews starts presenter.requestPermissions, and
 * finishPermissionCheck calls presenter.login. The login outcome is handled by onLoginSuccess,
 * which opens MainActivity, or by showLoginError, which opens LoginPassdActivity after a delay.
 * When the user is sent to the system app-details page, fromSettings becomes 1. Each later
 * onResume then re-checks permissions and either logs in or shows the permission dialog again.
 */
package com.dorvoro.gps.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.ui.login.LoginPassdActivity;
import com.dorvoro.gps.ui.main.MainActivity;

import app.util.ActivityNavigator;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.login2.LoginView;
import app.login2.LoginPresenter;

public class SplashActivity extends BaseActivity<LoginPresenter> implements LoginView {
    // 为1时表示已打开过应用设置页
    public int fromSettings = 0;

    /**
     * 进入授权页面
     */
    @Override
    public void openAppSettings() {
        gotoAppDetailsSettings(SplashActivity.this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A splash that is not the root of its task closes at once, without requesting
        // permissions, so the login flow does not start again on top of an existing task.
        if(!isTaskRoot()) {
            finish();
            return;
        }

        presenter.requestPermissions();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void showLoginError() {
        // 延迟1.5s跳转到登录界面
        new Handler().postDelayed(() -> {
            // 跳转到登录框（用户名和密码）
            ActivityNavigator.start(this, LoginPassdActivity.class);
            // Finishing removes the splash from the back stack, so Back from the login screen does
            // not return here.
            finish();
        }, 1500);
    }

    @Override
    public void finishPermissionCheck() {
        // 登录
        presenter.login();
    }

    @Override
    public RxPermissions getPermissionHost() {
        // A new RxPermissions instance bound to this activity is created on every call.
        return new RxPermissions(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This class never sets fromSettings back to 0, so once the settings page has been opened,
        // every later resume repeats this check.
        if (fromSettings == 1) {
            if (presenter.hasAllPermissions(this))
                // 自动登錄
                presenter.login();
            else
                // 回到权限对话框
                presenter.showPermissionDialog();
        }
    }

    @Override
    public void onLoginSuccess() {
        ActivityNavigator.start(this, MainActivity.class);
        finish();
    }

    /**
     * 进入App设置界面
     */
    public final void gotoAppDetailsSettings(Context context) {
        // Set before the settings page is launched so that onResume, which runs when the user
        // comes back, knows it must re-check permissions.
        fromSettings = 1;
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK is added because the given context need not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // SDK level 9 and above use the standard app-details action with a package URI. Level 8
        // and below address the Settings app's InstalledAppDetails screen by class name and pass
        // the package as an extra.
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(intent);
    }

    @Override
    public void setContentView(View layoutResID) {
        super.setContentView(layoutResID);
        Window window = getWindow();
        // The fullscreen flag is added after the content view is set, so the splash hides the
        // status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void exitPage() {
        finish();
    }

}
