/*
 * Handles the order-creation response from PayPresenter.topUp. A non-empty body is read as the
 * order string and passed to payWithAlipay. An empty body, a read failure or a request error each
 * shows a failed payment.
 */
package app.wallet.pay;

import app.rx.SimpleObserver;

import okhttp3.ResponseBody;

import java.io.IOException;

public class PayObserver extends SimpleObserver<ResponseBody> {
    public final PayPresenter presenter;

    public PayObserver(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onNext(ResponseBody p0) {
        // Only a length of exactly 0 counts as empty. An unknown length, reported as -1, still
        // goes on to read the body.
        if (p0.contentLength() != 0l) {
            try {
                String result = new String(p0.bytes());
                presenter.payWithAlipay(result);
            } catch (IOException e) {
                e.printStackTrace();
                PayPresenter.viewOf(presenter).showPayResult(false);
            }
        } else {
            PayPresenter.viewOf(presenter).showPayResult(false);
        }
    }

    @Override public void onError(Throwable e) {
        PayPresenter.viewOf(presenter).showPayResult(false);
    }
}
