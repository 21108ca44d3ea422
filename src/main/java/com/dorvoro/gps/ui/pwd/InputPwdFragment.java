/*
 * Last step of password recovery: the user types a new password twice, and the fragment submits it
 * together with the mobile number received from the previous step. The fragment is its own
 * TextWatcher for both fields and enables the submit button only while both are non-empty. On
 * submit it compares the two entries and either shows a mismatch toast or calls presenter.login.
 * The presenter reports back through onPasswordChanged, which toasts and then calls
 * presenter.logout, or through showError.
 */
package com.dorvoro.gps.ui.pwd;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.abeanman.fk.fragment.BaseFragment;
import com.dorvoro.pp.R;

import app.ui.toast.ToastUtils;
import app.pwd.PwdView;
import app.pwd.PwdPresenter;
import app.common.ProgressDialogHelper;

public class InputPwdFragment extends BaseFragment<PwdPresenter> implements PwdView, TextWatcher {
    public EditText mNewPwdEt;
    public EditText mNewPwdEt2;
    public Button mSubmitBtn;

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // With no arguments, nothing is wired up: no watchers and no click listener.
        if (arguments == null) return;
        // Captured by the click lambda below. The value is null if the "mobile" key is absent.
        String mobile = arguments.getString("mobile");
        mNewPwdEt.addTextChangedListener(this);
        mNewPwdEt2.addTextChangedListener(this);

        mSubmitBtn.setOnClickListener(v -> {
            // Exact string comparison, so "abc" and "abc " count as a mismatch and nothing is
            // sent.
            if (!getNewPwd().equals(getConfirmPwd())) {
                ToastUtils.showToastRes(getActivity(), R.string.pwd_equal_fail).show();
                return;
            }

            presenter.login(getNewPwd(),mobile);
        });
    }

    public final String getNewPwd() {
        return mNewPwdEt.getText().toString();
    }

    public final String getConfirmPwd() {
        return mNewPwdEt2.getText().toString();
    }

    @Override
    public PwdPresenter createPresenter() {
        return new PwdPresenter(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit of either field and checks only that both are non-empty. For
        // example, "abc" and "" leave the button disabled. Equality is checked later, by the click
        // handler.
        mSubmitBtn.setEnabled(!TextUtils.isEmpty(getNewPwd()) && !TextUtils.isEmpty(getConfirmPwd()));
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_input_pwd, container, false);
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onPasswordChanged() {
        ToastUtils.showToastRes(getActivity(), R.string.pwd_chang_suc,800).show();
        // After the success toast, the presenter's logout is called with the activity.
        presenter.logout(getActivity());
    }

    @Override
    public void showError(String e) {
        ToastUtils.showToast(getActivity(),e,800).show();
    }

    @Override
    public void showLoading() {
        ProgressDialogHelper.showDialog(getActivity(),1,null);
    }

    @Override
    public void hideLoading() {
        ProgressDialogHelper.dismissDialog();
    }
}
