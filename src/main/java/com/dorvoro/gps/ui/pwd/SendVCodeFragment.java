/*
 * Middle step of password recovery: it shows the phone number passed in as "mobile", sends a
 * verification code to it and verifies what the user types. onClick dispatches by view id to
 * sending or submitting, and both go through VCodePresenter with the stored mobile. Sending
 * disables the send text and starts a countdown timer that is created once and reused;
 * onDestroyView cancels and drops it. When the presenter reports success in onVCodeVerified, the
 * fragment navigates on with the same number.
 */
package com.dorvoro.gps.ui.pwd;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.abeanman.fk.fragment.BaseFragment;
import com.abeanman.fk.widget.edittext.SuperEditText;
import com.dorvoro.pp.R;

import app.pwd.VCodeView;
import app.gps.module.ui.pwd.VCodeInputWatcher;
import app.pwd.VCodeCountDownTimer;
import app.pwd.VCodePresenter;
import app.common.ProgressDialogHelper;

public class SendVCodeFragment extends BaseFragment<VCodePresenter> implements VCodeView {
    public TextView mVCodeNumberTv;
    public SuperEditText mVCodeEt;
    public TextView mVCodeSendTv;
    public Button mNextBtn;

    public String mobile;
    public CountDownTimer countDownTimer;

    /**
     * Dispatch is by view id, and any other id falls through to default and does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vcode_next_btn:
                submitVCode();
                break;
            case R.id.vcode_send_tv:
                sendVCode();
                break;
            default:
                break;
        }
    }

    public final void submitVCode() {
        presenter.verifyVCode(mobile, getInputVCode());
    }

    public final String getInputVCode() {
        return mVCodeEt.getText().toString();
    }

    public final void sendVCode() {
        // The send text is disabled before the timer starts and the request goes out.
        mVCodeSendTv.setEnabled(false);
        if (countDownTimer == null) {
            // 60000 ms in total with 1000 ms ticks, giving 60 one-second ticks.
            countDownTimer = new VCodeCountDownTimer(this, 60000L, 1000L);
        }
        // On a reused timer, start() begins the countdown again from the full 60 seconds.
        countDownTimer.start();
        presenter.sendVCode(mobile);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            // Cancelling stops ticks after the view is gone. Nulling makes the next sendVCode
            // build a new timer.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onVCodeVerified() {
        Bundle bundle = new Bundle();
        bundle.putString("mobile",mobile);
        // InputPwdFragment reads "mobile" from these arguments in initView.
        NavHostFragment.findNavController(this).navigate(R.id.action_sendVCodeFragment_to_InputPwdFragment,bundle);
    }

    @Override
    public VCodePresenter createPresenter() {
        return new VCodePresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_send_vcode, container, false);
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        // With no arguments, mobile stays null, no watcher is added, and the number text is left
        // unset.
        if (getArguments() == null) return;

        mobile = getArguments().getString("mobile");
        mVCodeNumberTv.setText(mobile);
        mVCodeEt.addTextChangedListener(new VCodeInputWatcher(this));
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
