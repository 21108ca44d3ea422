/*
 * Runs the login screen, which has an account-and-password mode (loginByPassword 1) and a phone
 * mode. In phone mode, personalPwdSwitch chooses between a verification-code row (0) and a
 * phone-password row (1). Taps arrive in onClick, which changes row visibility and the two mode
 * fields. On the login button it checks the visible inputs, records loginType and asks the
 * presenter to request permissions. The LoginView callbacks, which this activity implements for
 * the presenter it creates with itself, carry the results back. The view fields are assigned by
 * LoginPassdActivity_ViewBinding, and initViews dereferences them, so binding must happen before
 * it runs.
 */
package com.dorvoro.gps.ui.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.ui.dialog.LoginDialog;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.gps.ui.web.WebActivity;
import com.dorvoro.pp.R;

import app.api.ServerConfig;
import app.common.PhoneValidator;
import app.common.ProgressDialogHelper;
import app.common.TextViewUtil;
import app.ui.toast.ToastUtils;
import app.login.LoginPassdCountDownTimer;
import app.login.contract.LoginView;
import app.login.presenter.LoginPresenter;
import app.util.ActivityNavigator;
import app.util.Prefs;
import app.util.StatusBarUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 登录页面
 */

public class LoginPassdActivity extends BaseActivity<LoginPresenter> implements LoginView, TextWatcher {

    /**
     * Created lazily by beginCountDown and reset to null by cancelCountDown, so after a cancel the
     * next countdown builds a new LoginPassdCountDownTimer rather than reusing the cancelled one.
     */
    public CountDownTimer countDownTimer;

    public EditText edit_login_mobil;

    public EditText edit_login_pds;

    public TextView tv_login;

    public TextView tv_number_login;

    public TextView tv_psd_login;

    //验证码配置
    public LinearLayout line_yx;

    public EditText edit_yz_code;

    public TextView tv_code_btn;
    //结束

    public LinearLayout line_register;

    //密码配置
    public TextView tv_code_psd;

    public EditText edit_personal_pds;

    /**
     * 1 means account-and-password mode and 0 means phone mode; the tv_psd_login and
     * tv_number_login taps set it, and both the login-tap checks and onPermissionsGranted read it
     * to pick which password field applies.
     */
    public int loginByPassword = 0;//默认验证码登录

    public View view_psd;
    //结束

    public CheckBox check_user;

    /**
     * Target of the presenter's shake animation, run from the agreement dialog's listener.
     */
    public LinearLayout line_View;

    public LinearLayout line_login_pds;

    public LinearLayout line_personal_pds;//个人信息的密码模块

    /**
     * Each clear icon is visible only while its field holds text; afterTextChanged keeps that in
     * sync, and tapping the icon empties its field.
     */
    public ImageView ic_mobil_clean;
    public ImageView ic_pds_clean;
    public ImageView ic_personal_clean;
    /**
     * Used in phone mode: 0 shows the verification-code row (line_yx) and leads to loginType 1,
     * while 1 shows the personal password row and leads to loginType 0. The tv_number_login,
     * tv_psd_login and tv_code_psd taps flip it rather than set a fixed value, so its state
     * depends on how many of those taps came before.
     */
    public int personalPwdSwitch = 0;//默认验证码登录

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_login_passd;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(LoginPassdActivity.this, 0, null);
        StatusBarUtils.setLightMode(LoginPassdActivity.this);
        // A stored SERVER preference becomes the API base URL, and an empty or absent one falls
        // back to the fixed default; because this runs in initViews, requests started by later
        // taps use that base URL.
        String serverAddress = Prefs.getString(LoginPassdActivity.this, "SERVER");
        ServerConfig.setBaseUrl(TextUtils.isEmpty(serverAddress) ? "203.0.113.10" : serverAddress);
        // Prefills the phone field with the number RegisterActivity saves as LOGIN_MOBILE after a
        // successful bind; nothing is filled when the preference is empty.
        String mobile = Prefs.getString(LoginPassdActivity.this, "LOGIN_MOBILE");
        if (!TextUtils.isEmpty(mobile)) {
            edit_login_mobil.setText(mobile);
        }
        // Phone mode is the starting mode, so the field opens with a phone keypad and an
        // 11-character limit; the tv_psd_login tap widens it to 100 characters of plain text for
        // account names.
        edit_login_mobil.setInputType(InputType.TYPE_CLASS_PHONE);
        edit_login_mobil.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // The activity is the single TextWatcher for all three inputs, and afterTextChanged
        // refreshes every clear icon whichever field changed.
        edit_login_mobil.addTextChangedListener(this);
        edit_login_pds.addTextChangedListener(this);
        edit_personal_pds.addTextChangedListener(this);
    }

    /**
     * Handles the clicks the binding class wires up, switching on the view id. Mode taps only
     * change visibility, hints, filters and the two mode fields. The login tap is the one branch
     * that calls presenter.requestPermissions.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // Mirrors the checkbox into the USER_AGREEMENT preference on every tap, checked or
            // unchecked.
            case R.id.check_user:
                if (check_user.isChecked()) {
                    Prefs.putBoolean(LoginPassdActivity.this, "USER_AGREEMENT", true);
                } else {
                    Prefs.putBoolean(LoginPassdActivity.this, "USER_AGREEMENT", false);
                }
                break;
            // The agreement checkbox gates every login: while it is unchecked the dialog appears,
            // and no field is checked or sent.
            case R.id.tv_login: //请同意xxxx协议
                if (!check_user.isChecked()) {
                    showAgreementDialog();
                    return;
                }
                // Account mode: both fields must be non-empty. loginType 0 then makes
                // onPermissionsGranted send the account field with edit_login_pds as the password.
                if (loginByPassword == 1) { //账号密码登录
                    if (TextUtils.isEmpty(TextViewUtil.getText(edit_login_mobil))) {
                        ToastUtils.showCenteredToast(LoginPassdActivity.this, "请输入手机号码").show();
                        return;
                    }
                    if (TextUtils.isEmpty(TextViewUtil.getText(edit_login_pds))) {
                        ToastUtils.showCenteredToast(LoginPassdActivity.this, "请输入密码").show();
                        return;
                    }
                    loginType = 0;
                    presenter.requestPermissions();
                    return;
                }
                // Phone mode with the code row: the number and code must both be present, and
                // loginType 1 routes to verifyVCode once permissions are granted.
                if (personalPwdSwitch == 0) {
                    if (TextUtils.isEmpty(TextViewUtil.getText(edit_login_mobil))) {
                        ToastUtils.showCenteredToast(LoginPassdActivity.this, "请输入手机号码").show();
                        return;
                    }
                    if (TextUtils.isEmpty(TextViewUtil.getText(edit_yz_code))) {
                        ToastUtils.showCenteredToast(LoginPassdActivity.this, "请输入验证码").show();
                        return;
                    }
                    loginType = 1;
                    presenter.requestPermissions();
                }

                // Phone mode with the personal password row: loginType is 0 again, but because
                // loginByPassword is 0 here, onPermissionsGranted reads edit_personal_pds instead
                // of edit_login_pds.
                if (personalPwdSwitch == 1) {
                    if (TextUtils.isEmpty(TextViewUtil.getText(edit_login_mobil))) {
                        ToastUtils.showCenteredToast(LoginPassdActivity.this, "请输入手机号码").show();
                        return;
                    }
                    if (TextUtils.isEmpty(TextViewUtil.getText(edit_personal_pds))) {
                        ToastUtils.showCenteredToast(LoginPassdActivity.this, "请输入密码").show();
                        return;
                    }
                    loginType = 0;
                    presenter.requestPermissions();
                }

                break;
            // Switches to phone mode. It clears the shared mobile field, restores the 11-digit
            // limit, phone keypad and hint, and highlights this tab through colour and size. It
            // also shows the register row and the code/password switch.
            case R.id.tv_number_login:
                edit_login_mobil.setText("");
                edit_login_mobil.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                line_login_pds.setVisibility(View.GONE);
                tv_psd_login.setTextColor(getResources().getColor(R.color.color_888888));
                tv_number_login.setTextColor(getResources().getColor(R.color.textcolor));
                tv_psd_login.setTextSize(13);
                tv_number_login.setTextSize(20);
                loginByPassword = 0;
                line_register.setVisibility(View.VISIBLE);
                edit_login_mobil.setHint(R.string.login_mobile_hint);
                edit_login_mobil.setInputType(InputType.TYPE_CLASS_PHONE);

                tv_code_psd.setVisibility(View.VISIBLE);
                // Like tv_code_psd, this flips personalPwdSwitch together with the matching rows.
                // From the default 0 a tap shows the password row and sets 1, and the next tap
                // returns to the code row and sets 0.
                if (personalPwdSwitch == 0) {
                    line_personal_pds.setVisibility(View.VISIBLE);
                    view_psd.setVisibility(View.VISIBLE);
                    line_yx.setVisibility(View.GONE);
                    tv_code_psd.setText(R.string.switch_to_password);
                    personalPwdSwitch = 1;
                    return;
                }
                personalPwdSwitch = 0;
                line_personal_pds.setVisibility(View.GONE);
                view_psd.setVisibility(View.GONE);
                line_yx.setVisibility(View.VISIBLE);
                tv_code_psd.setText(R.string.switch_to_captcha);

                break;

            case R.id.tv_login_register:
                ActivityNavigator.start(LoginPassdActivity.this, CodeLoginActivity.class);
                break;

            // Checks the number before asking for a code: an empty field shows one hint, a value
            // PhoneValidator.isMobile rejects shows another, and only a passing number reaches
            // requestVerifyCode.
            case R.id.tv_code_btn:
                if (TextUtils.isEmpty(TextViewUtil.getText(edit_login_mobil))) {
                    ToastUtils.showToastRes(LoginPassdActivity.this, R.string.login_mobile_hint).show();
                    return;
                }
                if (!PhoneValidator.isMobile(TextViewUtil.getText(edit_login_mobil))) {
                    ToastUtils.showToastRes(LoginPassdActivity.this, R.string.login_mobile_hint2).show();
                    return;
                }
                requestVerifyCode(TextViewUtil.getText(edit_login_mobil));
                break;

            // Switches to account mode: the mobile field becomes 100 characters of plain text with
            // the account hint. The login_pds row is shown, and the code, personal-password and
            // register rows and the switch label are hidden. personalPwdSwitch is flipped here as
            // well.
            case R.id.tv_psd_login:
                loginByPassword = 1;
                edit_login_mobil.setText("");
                edit_login_mobil.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                line_yx.setVisibility(View.GONE);
                line_login_pds.setVisibility(View.VISIBLE);
                tv_psd_login.setTextColor(getResources().getColor(R.color.textcolor));
                tv_number_login.setTextColor(getResources().getColor(R.color.color_888888));
                tv_psd_login.setTextSize(20);
                tv_number_login.setTextSize(13);
                line_register.setVisibility(View.GONE);
                tv_code_psd.setVisibility(View.GONE);
                line_personal_pds.setVisibility(View.GONE);
                edit_login_mobil.setHint(R.string.enter_account_number);
                edit_login_mobil.setInputType(InputType.TYPE_CLASS_TEXT);
                if (personalPwdSwitch == 0) {
                    personalPwdSwitch = 1;
                    return;
                }
                personalPwdSwitch = 0;
                break;
            // Flips between the code row and the personal password row inside phone mode; the
            // label set on each branch names the mode the next tap will switch to.
            case R.id.tv_code_psd:
                if (personalPwdSwitch == 0) {
                    line_personal_pds.setVisibility(View.VISIBLE);
                    view_psd.setVisibility(View.VISIBLE);
                    line_yx.setVisibility(View.GONE);
                    tv_code_psd.setText("切换为验证码登录");
                    personalPwdSwitch = 1;
                    return;
                }
                personalPwdSwitch = 0;
                line_personal_pds.setVisibility(View.GONE);
                view_psd.setVisibility(View.GONE);
                line_yx.setVisibility(View.VISIBLE);
                tv_code_psd.setText("切换为密码登录");
                break;
            //隐私政策
            case R.id.tv_register_agreement:
                openPrivacyPage();
                break;

            case R.id.tv_register_user:
                openUserAgreement();
                break;

            // The clear icons empty their field through its Editable; that edit fires
            // afterTextChanged, which then hides the icon.
            case R.id.ic_mobil_clean:
                edit_login_mobil.getText().clear();
                break;
            case R.id.ic_pds_clean:
                edit_login_pds.getText().clear();
                break;
            case R.id.ic_personal_clean:
                edit_personal_pds.getText().clear();
                break;

        }
    }

    public final void requestVerifyCode(String mobile) {
        presenter.sendVCode(mobile);
    }

    /**
     * 0 selects the password request and 1 the code check; onClick writes it just before
     * requestPermissions, so onPermissionsGranted knows which login was asked for.
     */
    public int loginType;

    @Override
    public void onPermissionsGranted() {
        // Inputs are read here at grant time rather than captured in onClick, so what gets sent is
        // whatever the fields hold when permission is granted.
        if (loginType == 0) {
            // 手机号密码登录时密码在个人密码框中
            EditText pwdEdit = loginByPassword == 1 ? edit_login_pds : edit_personal_pds;
            presenter.loginWithPassword(TextViewUtil.getText(edit_login_mobil), TextViewUtil.getText(pwdEdit), 0);
        } else {
            presenter.verifyVCode(TextViewUtil.getText(edit_login_mobil), TextViewUtil.getText(edit_yz_code));
        }
    }

    /**
     * finish removes the login screen once MainActivity is started, so it is not left beneath it.
     */
    @Override
    public void onLoginSuccess() {
        ActivityNavigator.start(LoginPassdActivity.this, MainActivity.class);
        finish();
    }

    /**
     * Opens the system app-details settings page for this package in a new task, where permissions
     * can be granted by hand. The branch for SDK 8 and lower targets the InstalledAppDetails
     * settings component with the package name as an extra.
     */
    @Override
    public void onPermissionsDenied() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 9) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
        } else if (sdk <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(intent);
    }

    @Override
    public void startCountdown() {
        beginCountDown();
    }

    @Override
    public void hideLoading() {
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void showLoading() {
        ProgressDialogHelper.showDialog(this, 1, getString(R.string.hint_login));
    }

    /**
     * Both this and onAccountNotFound pass the number to CodeLoginActivity under the "mobile" key.
     */
    @Override
    public void showSendFailure(String mobile) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        ActivityNavigator.start(LoginPassdActivity.this, CodeLoginActivity.class, bundle);
    }

    @Override
    public void onAccountNotFound(String mobile) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        ActivityNavigator.start(LoginPassdActivity.this, CodeLoginActivity.class, bundle);
    }

    @Override
    public void dismissProgress() {
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * A fresh RxPermissions wraps this activity on each call.
     */
    @Override
    public RxPermissions getPermissionRequester() {

        return new RxPermissions(this);
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * Cancels any running countdown on destroy, so it does not keep ticking after the activity is
     * gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountDown();
    }

    // 产生一个60s的计数器，每秒一次
    public final void beginCountDown() {
        // The timer is built once with a 60000 ms total and a 1000 ms interval, giving 60
        // one-second ticks; calling start again on the same instance restarts it from the full 60
        // s.
        if (countDownTimer == null) {
            countDownTimer = new LoginPassdCountDownTimer(this, 60000, 1000);
        }
        countDownTimer.start();
    }

    /**
     * 取消倒计时
     */
    public final void cancelCountDown() {
        // Cancelling and nulling together make a second call a no-op, and make the next
        // beginCountDown build a new timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // All three icons are recomputed on every change, since the shared watcher does not use s
        // to tell which field fired.
        if (edit_login_mobil.length() > 0) {
            ic_mobil_clean.setVisibility(View.VISIBLE);
        } else {
            ic_mobil_clean.setVisibility(View.GONE);
        }
        if (edit_login_pds.length() > 0) {
            ic_pds_clean.setVisibility(View.VISIBLE);
        } else {
            ic_pds_clean.setVisibility(View.GONE);
        }
        if (edit_personal_pds.length() > 0) {
            ic_personal_clean.setVisibility(View.VISIBLE);
        } else {
            ic_personal_clean.setVisibility(View.GONE);
        }
    }

    //打开隐私政策
    public final void openPrivacyPage() {
        // Opens the bundled privacy page from the app's assets in WebActivity, passing the URL and
        // title under the WEB_URL and WEB_TITLE keys.
        String privacyUrl = "file:///android_asset/privacy.html";
        if (!TextUtils.isEmpty(privacyUrl)) {
            Bundle bundle = new Bundle();
            bundle.putString("WEB_URL", privacyUrl);
            bundle.putString("WEB_TITLE", "隐私政策");
            ActivityNavigator.start(LoginPassdActivity.this, WebActivity.class, bundle);
        }

    }

    //用户协议
    public final void openUserAgreement() {
        // Same launch as openPrivacyPage, but the bundle carries the user-agreement asset page and
        // its title.
        String privacyUrl = "file:///android_asset/privacy.html";
        if (!TextUtils.isEmpty(privacyUrl)) {
            Bundle bundle = new Bundle();
            bundle.putString("WEB_URL", "file:///android_asset/user.html");
            bundle.putString("WEB_TITLE", "用户协议");
            ActivityNavigator.start(LoginPassdActivity.this, WebActivity.class, bundle);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen when a child activity started with request code 2015 returns
        // RESULT_OK, whose value is -1.
        if (resultCode == -1 && requestCode == 2015) {
            finish();
            Log.e("finish", "finish");
        }
    }

    public final void showAgreementDialog(){
        // The dialog is shown first and its listener set afterwards; the listener makes the
        // presenter shake line_View with the given arguments.
        LoginDialog loginDialog = new LoginDialog(this);
        loginDialog.show();
        loginDialog.setListener(()-> presenter.shakeView(line_View, 0.9f, 1.1f, 1.8f, 1000));
    }
}
