/*
 * Runs a form with account and password fields and submits them, together with a "mobile" extra
 * from the launching intent, to FastLoginPresenter. The submit button is enabled only while both
 * fields hold text, and the activity itself is the text watcher for both. The three view fields
 * are set by TideActivity_ViewBinding, and initViews needs them set. On success a toast is shown,
 * and after 800 ms MainActivity is started and this activity finishes with RESULT_OK.
 */
package com.dorvoro.gps.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.pp.R;

import app.login.contract.FastLoginView;
import app.login.presenter.FastLoginPresenter;
import app.common.ProgressDialogHelper;
import app.common.TextViewUtil;
import app.util.ActivityNavigator;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;

public class TideActivity extends BaseActivity<FastLoginPresenter> implements TextWatcher, FastLoginView {

    public EditText mAccountEt;

    public EditText mPwdEt;

    public Button mTideBtn;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_tide;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The extra is read once and captured by the click lambda, so every submit sends the same
        // mobile value, which is null if the intent lacks it.
        String mobile = intent.getStringExtra("mobile");
        // Both fields share this watcher, so a change in either one re-checks the button state in
        // onTextChanged.
        mAccountEt.addTextChangedListener(this);
        mPwdEt.addTextChangedListener(this);
        mTideBtn.setOnClickListener(v -> {
            presenter.fastLogin(mobile, TextViewUtil.getText(mAccountEt), TextViewUtil.getText(mPwdEt));
        });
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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String account = TextViewUtil.getText(mAccountEt);
        String pwd = TextViewUtil.getText(mPwdEt);
        // Example: account "abc" with an empty password leaves the button disabled, and typing any
        // password character enables it.
        mTideBtn.setEnabled(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onLoginSuccess() {
        ToastUtils.showToast(this,"绑定成功!正在登陆..",800).show();
        // The 800 ms delay matches the toast duration, so MainActivity opens as the toast ends.
        // setResult runs before finish so the caller receives RESULT_OK.
        new Handler().postDelayed(() -> {
            ActivityNavigator.start(this, MainActivity.class);
            setResult(RESULT_OK);
            finish();
        }, 800);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setContentView(View layoutResID) {
        // Light status bar mode is applied only after the content view is in place.
        super.setContentView(layoutResID);
        StatusBarUtils.setLightMode(this);
    }
    @Override
    public FastLoginPresenter createPresenter() {
        return new FastLoginPresenter(this);
    }

}
