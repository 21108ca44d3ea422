/*
 * Completes account binding. The mobile number and code arrive as intent extras, and the user
 * types a password twice. The confirm tap sends all three to FastLoginPresenter.fastLogin, but
 * only once both entries are non-empty and equal. On success a toast appears, and 800 ms later
 * MainActivity starts and the number is saved as LOGIN_MOBILE, which LoginPassdActivity uses to
 * prefill its phone field.
 */
package com.dorvoro.gps.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.pp.R;

import app.common.ProgressDialogHelper;
import app.common.TextViewUtil;
import app.login.contract.FastLoginView;
import app.login.presenter.FastLoginPresenter;
import app.util.ActivityNavigator;
import app.util.Prefs;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;

/**
 * @类描述：绑定账号页面
 */

public class RegisterActivity extends BaseActivity<FastLoginPresenter> implements FastLoginView {
    /**
     * Filled from the "mobile" and "code" extras in initViews; either is null when the launching
     * intent omits it, and both go to fastLogin unchanged.
     */
    public String mobile;
    public String code;

    public EditText edit_register_psd;
    public EditText edit_register_qrpsd;


    public TextView tv_register_qr;

    public TextView tv_register_agreement;

    public ImageView fake_status_bar;


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_phone;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setLightMode(this);
        mobile = getIntent().getStringExtra("mobile");
        code=getIntent().getStringExtra("code");
    }

    @Override
    public void onLoginSuccess() {
        ToastUtils.showToast(this, "绑定成功!正在登陆..", 800).show();
        // The 800 ms delay matches the 800 passed to the toast; the number is stored only when
        // non-empty.
        new Handler().postDelayed(() -> {
            ActivityNavigator.start(RegisterActivity.this, MainActivity.class);
            if (!TextUtils.isEmpty(mobile)) {
                Prefs.putString(this, "LOGIN_MOBILE", mobile);
            }
        }, 800);
    }

    @Override
    public void hideLoading() {
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void showLoading() {
        ProgressDialogHelper.showDialog(this, 1, "正在绑定");
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public FastLoginPresenter createPresenter() {
        return new FastLoginPresenter(this);
    }

    /**
     * Only the confirm button is handled. The checks run in order: empty password, empty
     * confirmation, then mismatch. The first failure shows its toast and stops before the
     * presenter is called.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register_qr:
                if (TextUtils.isEmpty(TextViewUtil.getText(edit_register_psd))) {
                    ToastUtils.showToast(this, "请输入密码").show();
                    return;
                }

                if (TextUtils.isEmpty(TextViewUtil.getText(edit_register_qrpsd))) {
                    ToastUtils.showToast(this, "请再次输入确认密码").show();
                    return;
                }

                if (!TextViewUtil.getText(edit_register_psd).equals(TextViewUtil.getText(edit_register_qrpsd))) {
                    ToastUtils.showToast(this, "两次密码输入不一致").show();
                    return;
                }
                presenter.fastLogin(mobile, code, TextViewUtil.getText(edit_register_psd));
                break;
        }
    }


}
