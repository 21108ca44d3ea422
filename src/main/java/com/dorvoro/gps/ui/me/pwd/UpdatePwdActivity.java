/*
 * A password change screen with old, new and confirm fields. The submit handler trims all three,
 * checks that each is filled and that new matches confirm, and only then calls
 * presenter.updatePassword with the old and new values. On success a toast shows for 800 ms and
 * the activity finishes after the same 800 ms; other results go through showMessage.
 */
package com.dorvoro.gps.ui.me.pwd;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.pp.R;

import app.password.UpdatePwdView;
import app.password.UpdatePwdPresenter;
import app.ui.toast.ToastUtils;

public class UpdatePwdActivity extends BaseActivity<UpdatePwdPresenter> implements UpdatePwdView {

    public EditText mOldPwdEt;
    public EditText mNewPwdEt;
    public EditText mCheckPwdEt;
    public Button mSubmitBtn;


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void initViews(Bundle savedInstance) {
        // This relies on mSubmitBtn having been assigned by UpdatePwdActivity_ViewBinding before
        // initViews runs, or it throws NullPointerException.
        mSubmitBtn.setOnClickListener(v -> {
            // With trimming, " abc " becomes "abc", and an entry made only of spaces counts as
            // empty.
            String oldPwd = mOldPwdEt.getText().toString().trim();
            String newPwd = mNewPwdEt.getText().toString().trim();
            String rePwd = mCheckPwdEt.getText().toString().trim();

            if (TextUtils.isEmpty(oldPwd)) {
                ToastUtils.showWarningToastRes(this, R.string.pwd_old).show();
                return;
            }
            if (TextUtils.isEmpty(newPwd)) {
                ToastUtils.showWarningToastRes(this, R.string.pwd_new).show();
                return;
            }
            if (TextUtils.isEmpty(rePwd)) {
                ToastUtils.showWarningToastRes(this, R.string.pwd_new2).show();
                return;
            }
            // Only the new and confirm values are compared; the old password may equal the new
            // one.
            if (!newPwd.equals(rePwd)) {
                ToastUtils.showWarningToastRes(this, R.string.error_new_pwd).show();
                return;
            }

            presenter.updatePassword(oldPwd, newPwd);
        });
    }

    @Override
    public UpdatePwdPresenter createPresenter() {
        return new UpdatePwdPresenter(this);
    }


    @Override
    public void showUpdateSuccess() {
        ToastUtils.showToastRes(this, R.string.pwd_update_suc, 800).show();
        // The no-argument Handler posts to the current thread's looper; the 800 ms delay matches
        // the toast length.
        new Handler().postDelayed(this::finish, 800);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(this, msg, 800).show();
    }

    @Override
    public Context getContext() {
        return this;
    }

}
