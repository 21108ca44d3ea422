/*
 * Runs the countdown on the code-send button of the code login screen. Each tick shows the
 * remaining whole seconds and keeps the button disabled. Finishing restores the send label and
 * re-enables the button.
 */
package app.login;

import android.os.CountDownTimer;

import com.dorvoro.gps.ui.login.CodeLoginActivity;
import com.dorvoro.pp.R;

public class CodeLoginCountDownTimer extends CountDownTimer {

    public final CodeLoginActivity activity;

    public CodeLoginCountDownTimer(CodeLoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59,800 ms left shows 59.
        activity.tv_code_send.setText(activity.getString(R.string.login_second, millisUntilFinished / 1000));
        activity.tv_code_send.setEnabled(false);
    }

    @Override
    public void onFinish() {
        activity.tv_code_send.setText(R.string.login_code);
        activity.tv_code_send.setEnabled(true);
    }


}
