/*
 * Countdown that updates SendVCodeFragment's send-code label on each tick and, when it finishes,
 * restores the default label and re-enables it.
 */
package app.pwd;

import android.os.CountDownTimer;

import com.dorvoro.gps.ui.pwd.SendVCodeFragment;
import com.dorvoro.pp.R;

public class VCodeCountDownTimer extends CountDownTimer {

    public final SendVCodeFragment fragment;

    public VCodeCountDownTimer(SendVCodeFragment sendVCodeFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = sendVCodeFragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the seconds, so 59,999 ms remaining shows as 59.
        fragment.mVCodeSendTv.setText(fragment.getString(R.string.login_second,
                millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        fragment.mVCodeSendTv.setText(R.string.login_code);
        fragment.mVCodeSendTv.setEnabled(true);
    }
}
