/*
 * Handles the order-creation response from TopUpPresenter.topUp. A non-empty body is read as the
 * order string and passed to payWithAlipay. An empty body or a read failure shows a failed
 * payment.
 */
package app.wallet.pay;

import app.rx.SimpleObserver;

import okhttp3.ResponseBody;

import java.io.IOException;

public class TopUpResultObserver extends SimpleObserver<ResponseBody> {
    public final TopUpPresenter presenter;

    public TopUpResultObserver(TopUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onNext(ResponseBody p0) {
        // Only a length of exactly 0 counts as empty. An unknown length, reported as -1, still
        // goes on to read the body, and it is decoded with the platform default charset.
        if (p0.contentLength() != 0l) {
            try {
                String result = new String(p0.bytes());
                presenter.payWithAlipay(result);
            } catch (IOException e) {
                e.printStackTrace();
                TopUpPresenter.viewOf(presenter).showPayResult(false);
            }
        } else {
            TopUpPresenter.viewOf(presenter).showPayResult(false);
        }
    }

    // Errors are not reported to the view.
    @Override public void onError(Throwable e) {
    }
}
