/*
 * Ends the PayPresenter.handlePayResult chain. Any emitted body shows success whatever it
 * contains. Any error, including the failed-status error from PayConfirmFunction, shows failure.
 */
package app.wallet.pay;

import app.rx.SimpleObserver;

import okhttp3.ResponseBody;

public class PayResultQueryObserver extends SimpleObserver<ResponseBody> {
    public final PayPresenter presenter;

    public PayResultQueryObserver(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onNext(ResponseBody p0) {
        PayPresenter.viewOf(presenter).showPayResult(true);
    }

    @Override public void onError(Throwable e) {
        PayPresenter.viewOf(presenter).showPayResult(false);
    }
}
