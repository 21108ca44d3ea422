/*
 * Runs an Alipay payment for TopUpPresenter and passes the SDK's result map to the view's Handler
 * as a Message, because the payment call cannot run on the UI thread.
 */
package app.wallet.pay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayRunnable implements Runnable {
    public final TopUpPresenter presenter;
    public final String orderInfo;

    public AlipayRunnable(TopUpPresenter presenter, String orderInfo) {
        this.presenter = presenter;
        this.orderInfo = orderInfo;
    }

    @Override public void run() {
        PayTask alipay = new PayTask(TopUpPresenter.viewOf(presenter).getContext());
        // payV2 blocks until the Alipay flow ends, which is why TopUpPresenter.payWithAlipay
        // starts a new thread for this runnable.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        TopUpPresenter.viewOf(presenter).getHandler().sendMessage(msg);
    }
}
