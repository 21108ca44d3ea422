/*
 * First step of password recovery: the user enters a phone number, and a successful presenter
 * reply moves on to the code-sending step with that number. The text watcher and the next-button
 * listener are separate objects that receive this fragment. The button listener is also given the
 * number stored under "NUM" in Prefs. Both presenter callbacks, onBindSuccess and onCodeSent, go
 * forward when errCode is 0 and otherwise show a toast, each with its own message.
 */
package com.dorvoro.gps.ui.pwd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.abeanman.fk.fragment.BaseFragment;
import com.abeanman.fk.widget.edittext.SuperEditText;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.pp.R;

import app.util.Prefs;
import app.gps.presenter.MobileView;
import app.gps.presenter.MobilePresenter;
import app.pwd.AccountInputWatcher;
import app.pwd.AccountClickListener;
import app.common.ProgressDialogHelper;
import app.ui.toast.ToastUtils;

import java.util.Objects;

public class InputAccountFragment extends BaseFragment<MobilePresenter> implements MobileView {
    public Button mNextBtn;
    public SuperEditText mNumberEt;

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        mNumberEt.addTextChangedListener(new AccountInputWatcher(this));

        // The stored number is read once, when the view is ready, and handed to the listener as a
        // fixed string.
        String number = Prefs.getString(getActivity(),"NUM");
        mNextBtn.setOnClickListener(new AccountClickListener(this,number));
    }

    public final String getNumber() {
        // Reads the field live, so navigation carries whatever is typed at that moment.
        return mNumberEt.getText().toString();
    }

    public final void goToSendVCode() {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", getNumber());
        // The destination reads the number back under the key "mobile". SendVCodeFragment does so
        // in onViewReady.
        NavHostFragment.findNavController(this).navigate(R.id.action_inputAccountFragment_to_sendVCodeFragment, bundle);
    }

    @Override
    public void onBindSuccess(BaseData baseData) {
        // Only 0 counts as success. Any other errCode, for example 1, takes the toast branch.
        if (baseData.errCode == 0) {
            goToSendVCode();
        } else {
            // requireNonNull throws if the fragment is no longer attached when the reply arrives.
            ToastUtils.showToast(Objects.requireNonNull(getActivity()), "该手机号未注册").show();
        }
    }

    @Override
    public MobilePresenter createPresenter() {
        return new MobilePresenter(this);
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_input_account, container, false);
    }

    @Override
    public void showLoading() {
        ProgressDialogHelper.showDialog(getActivity(),1,null);
    }

    @Override
    public void hideLoading() {
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void onCodeSent(BaseData baseData) {
        if (baseData.errCode == 0) {
            goToSendVCode();
        } else {
            ToastUtils.showToast(Objects.requireNonNull(getActivity()), "该手机号码并未绑定此账号").show();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {}
}
