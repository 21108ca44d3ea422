/*
 * Runs a phone login step: the user enters a mobile number, requests an SMS code, and submits it
 * for verification before moving on to registration. onClick validates the input and calls the
 * presenter, which answers through onCodeReceived and onVerifyResult. lastErrCode and
 * lastRequestedMobile remember the latest send reply, so a 4001 reply blocks another request for
 * that same number. A successful send starts a 60-second countdown, and the agreement checkbox
 * state is saved to preferences.
 */
package com.dorvoro.gps.ui.login;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.CodeEntity;
import com.dorvoro.gps.ui.web.WebActivity;
import com.dorvoro.pp.R;

import app.util.ActivityNavigator;
import app.util.Prefs;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;
import app.login.CodeLoginCountDownTimer;
import app.login.contract.SmsView;
import app.login.presenter.SmsPresenter;
import app.common.PhoneValidator;
import app.common.ProgressDialogHelper;
import app.common.TextViewUtil;

public class CodeLoginActivity extends BaseActivity<SmsPresenter> implements SmsView {


    public EditText edit_code_mobil;
    public EditText edit_code_code;
    public TextView tv_code_send;
    public TextView tv_code_next;
    public TextView tv_code_agreement;
    public ImageView fake_status_bar;
    public CheckBox check_user;


    /**
     * Created on the first successful send and reused after that; onDestroy cancels it and sets it
     * back to null.
     */
    public CountDownTimer countDownTimer;
    /**
     * Stays -1 until the first send reply, and every later reply overwrites it, whether it
     * succeeded or failed.
     */
    public int lastErrCode = -1;
    /** The mobile number of the last send-code request. */
    private String lastRequestedMobile;



    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, null);
        StatusBarUtils.setLightMode(this);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) this);
        // The cast assumes the placeholder sits in a LinearLayout and throws ClassCastException
        // otherwise.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        fake_status_bar.setLayoutParams(layoutParams);

        // Prefills the number from the "mobile" extra, but only when it is present and not empty.
        String mobile = getIntent().getStringExtra("mobile");
        if (!TextUtils.isEmpty(mobile)) {
            edit_code_mobil.setText(mobile);
        }
    }


    @Override
    public void hideLoading() {
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void showLoading() {
        ProgressDialogHelper.showDialog(this, 1, "");
    }

    public final void requestCode(String mobile) {
        // The number is stored before the request so the reply's errCode can be matched to it in
        // onClick.
        lastRequestedMobile = mobile;
        presenter.requestCode(mobile);
    }

    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public final void startCountDown() {
        if (countDownTimer == null) {
            // 60000 ms in 1000 ms steps gives 60 ticks.
            countDownTimer = new CodeLoginCountDownTimer(this, 60000L, 1000L);
        }
        countDownTimer.start();
    }

    public final void openPrivacyPage() {
        if (!TextUtils.isEmpty("file:///android_asset/privacy.html")) {
            Bundle b = new Bundle();
            b.putString("WEB_URL", "file:///android_asset/privacy.html");
            b.putString("WEB_TITLE", "隐私政策");
            ActivityNavigator.start(this, WebActivity.class, b);
        }
    }

    @Override
    public void onVerifyResult(BaseData entity) {
        // errCode 0 means the code was accepted; a toast with the server message is shown in both
        // branches.
        if (entity.errCode == 0) {
            ToastUtils.showCenteredToast(this, entity.errMsg).show();
            Bundle b = new Bundle();
            // The same number and code are passed to RegisterActivity under "mobile" and "code".
            b.putString("mobile", TextViewUtil.getText(edit_code_mobil));
            b.putString("code", TextViewUtil.getText(edit_code_code));

            ActivityNavigator.start(this, RegisterActivity.class, b);
            // Finishing here stops Back from returning to this screen after a successful
            // verification.
            finish();
        } else {
            ToastUtils.showCenteredToast(this, entity.errMsg).show();
        }
    }


    public final void openUserAgreement() {
        if (!TextUtils.isEmpty("file:///android_asset/privacy.html")) {
            Bundle b = new Bundle();
            b.putString("WEB_URL", "file:///android_asset/user.html");
            b.putString("WEB_TITLE", "用户协议");
            ActivityNavigator.start(this, WebActivity.class, b);
        }
    }

    public void onClick(View view) {
        // The send and next actions share the same checks: an empty number first, then the number
        // format, each with its own toast.
        switch (view.getId()) {
            case R.id.tv_code_send:
                if (TextUtils.isEmpty(TextViewUtil.getText(edit_code_mobil))) {
                    ToastUtils.showToastRes(this, R.string.login_mobile_hint).show();
                    return;
                }
                if (!PhoneValidator.isMobile(TextViewUtil.getText(edit_code_mobil))) {
                    ToastUtils.showToastRes(this, R.string.login_mobile_hint2).show();
                    return;
                }

                // The check uses the last send reply and blocks only the number that request was
                // for. After a 4001, editing the number clears the block.
                if (lastErrCode == 4001 && TextUtils.equals(lastRequestedMobile, TextViewUtil.getText(edit_code_mobil))) {
                    ToastUtils.showToast(this, "该手机号码已注册").show();
                    return;
                }
                requestCode(TextViewUtil.getText(edit_code_mobil));
                break;
            case R.id.tv_code_next:
                if (TextUtils.isEmpty(TextViewUtil.getText(edit_code_mobil))) {
                    ToastUtils.showToastRes(this, R.string.login_mobile_hint).show();
                    return;
                }
                if (!PhoneValidator.isMobile(TextViewUtil.getText(edit_code_mobil))) {
                    ToastUtils.showToastRes(this, R.string.login_mobile_hint2).show();
                    return;
                }
                // Only emptiness is checked for the code; its format is left to the server.
                if (TextUtils.isEmpty(TextViewUtil.getText(edit_code_code))) {
                    ToastUtils.showToast(this, "验证码不能为空").show();
                    return;
                }

                presenter.verifyCode(TextViewUtil.getText(edit_code_mobil), TextViewUtil.getText(edit_code_code));
                break;

            case R.id.tv_code_agreement:
                openPrivacyPage();
                break;
            case R.id.tv_code_user:
                openUserAgreement();
                break;
            case R.id.check_user:
                // The stored flag tracks the checkbox on every click; nothing in this class reads
                // it back.
                if (check_user.isChecked()) {
                    Prefs.putBoolean(this, "CODE_AGREEMENT", true);
                } else {
                    Prefs.putBoolean(this, "CODE_AGREEMENT", false);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops it from ticking after the activity has been destroyed.
        cancelCountDown();
    }

    @Override
    public SmsPresenter createPresenter() {
        return new SmsPresenter(this);
    }

    @Override
    public void onCodeReceived(CodeEntity entity) {
        ToastUtils.showToast(this, entity.errMsg).show();

        // Recorded before the success check so that failures such as 4001 are remembered too.
        lastErrCode = entity.errCode;

        if (entity.errCode == 0) {
            startCountDown();
        }
    }

    @Override
    public int getLayoutId(Bundle savedIntanceState) {
        return R.layout.activity_code_login;
    }
}
