/*
 * Runs the countdown on the code button of the password login screen. Each tick shows the
 * remaining whole seconds and keeps the button disabled. Finishing restores the code label and
 * re-enables the button.
 */
package app.login;

import android.os.CountDownTimer;

import com.dorvoro.gps.ui.login.LoginPassdActivity;
import com.dorvoro.pp.R;

public class LoginPassdCountDownTimer extends CountDownTimer {

    public final LoginPassdActivity activity;

    public LoginPassdCountDownTimer(LoginPassdActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 4,999 ms left shows 4.
        activity.tv_code_btn.setText(activity.getString(R.string.login_second, millisUntilFinished / 1000));
        activity.tv_code_btn.setEnabled(false);
    }

    @Override
    public void onFinish() {
        activity.tv_code_btn.setText(R.string.login_code);
        activity.tv_code_btn.setEnabled(true);
    }

}
