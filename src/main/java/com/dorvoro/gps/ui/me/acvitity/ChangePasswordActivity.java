/*
 * Lets the user set a new password by typing it twice and submitting it through PwdPresenter. The
 * activity watches both fields and keeps the submit button enabled only while neither is empty.
 * onClick checks emptiness again, then equality, before calling changePassword with the first
 * field's text. Success shows a message and asks the presenter to log out; failure shows a fixed
 * message.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.pp.R;

import app.ui.toast.ToastUtils;
import app.pwd.PwdView;
import app.pwd.PwdPresenter;
import app.common.ProgressDialogHelper;

/**
 * 修改密码页面。
 */
public class ChangePasswordActivity extends BaseActivity<PwdPresenter> implements PwdView, TextWatcher {

    public EditText mNewPwdEt;
    public EditText mNewPwdEt2;
    public Button mSubmitBtn;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mNewPwdEt.addTextChangedListener(this);
        mNewPwdEt2.addTextChangedListener(this);
    }

    @Override
    public PwdPresenter createPresenter() {
        return new PwdPresenter(this);
    }

    @Override
    public void beforeTextChanged(CharSequence chars, int s, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence chars, int s, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after an edit to either field, so clearing one field disables the button again; for
        // example "abc" and "" gives a disabled button.
        mSubmitBtn.setEnabled(!(TextUtils.isEmpty(mNewPwdEt.getText().toString()) || TextUtils.isEmpty(mNewPwdEt2.getText().toString())));
    }

    @Override
    public void hideLoading() {
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void showLoading() {
        ProgressDialogHelper.showDialog(this, 1, null);
    }

    @Override
    public void showError(String msg) {
        // The msg from the presenter is not shown; every failure gets the same text.
        ToastUtils.showToast(this, "密码修改失败").show();
    }

    @Override
    public void onPasswordChanged() {
        ToastUtils.showToastRes(this, R.string.pwd_chang_suc, 800).show();
        presenter.logout(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vcode_btn://提交
                if (TextUtils.isEmpty(mNewPwdEt.getText().toString())) {
                    ToastUtils.showToast(this, "请输入新密码").show();
                    return;
                }
                if (TextUtils.isEmpty(mNewPwdEt2.getText().toString())) {
                    ToastUtils.showToast(this, "请再次确认密码").show();
                    return;
                }

                // Compares the full strings exactly, so "abc" and "abc " differ and the change is
                // refused.
                if (!(mNewPwdEt.getText().toString().equals(mNewPwdEt2.getText().toString()))) {
                    ToastUtils.showToast(this, "两次密码不一致").show();
                    return;
                }
                // Only the first field's text is sent; the second field served only for the
                // comparison above.
                presenter.changePassword(this, mNewPwdEt.getText().toString());
                break;
        }
    }
}
