/*
 * Runs an Alipay payment for PayPresenter and passes the SDK's result map to the view's Handler as
 * a Message, because the payment call cannot run on the UI thread.
 */
package app.wallet.pay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayTaskRunnable implements Runnable {
    public final PayPresenter presenter;
    public final String orderInfo;

    public AlipayTaskRunnable(PayPresenter presenter, String orderInfo) {
        this.presenter = presenter;
        this.orderInfo = orderInfo;
    }

    @Override public void run() {
        PayTask alipay = new PayTask(PayPresenter.viewOf(presenter).getContext());
        // payV2 blocks until the Alipay flow ends, which is why PayPresenter.payWithAlipay starts
        // a new thread for this runnable.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        PayPresenter.viewOf(presenter).getHandler().sendMessage(msg);
    }
}
