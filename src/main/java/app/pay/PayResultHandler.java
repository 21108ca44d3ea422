/*
 * Receives payment results on a Handler and passes them to whichever supported activity is still
 * alive: PayEntryActivity gets submitPayResult and TopUpActivity gets onPayResult.
 */
package app.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.dorvoro.gps.entity.PayResult;
import com.dorvoro.gps.ui.wallet.PayEntryActivity;
import com.dorvoro.gps.ui.wallet.TopUpActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 支付状态监听
 */
public class PayResultHandler extends Handler {
    /**
     * A weak reference lets the activity be collected while messages are pending; once it is gone,
     * results are dropped.
     */
    public WeakReference<Activity> activityRef;

    public PayResultHandler(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public final Activity getActivity() {
        return activityRef.get();
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // Only what 1 is handled. Its obj must be a Map of String to String, which is wrapped
            // in a PayResult.
            case 1:
                Map<String, String> result = (Map<String, String>) msg.obj;
                PayResult payResult = new PayResult(result);
                if (getActivity() instanceof PayEntryActivity) {
                    ((PayEntryActivity) getActivity()).submitPayResult(payResult);
                }
                if (getActivity() instanceof TopUpActivity) {
                    ((TopUpActivity) getActivity()).onPayResult(payResult);
                }
                break;
        }
    }
}
