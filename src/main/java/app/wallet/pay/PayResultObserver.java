/*
 * Shows the payment outcome for TopUpPresenter.handlePayResult by passing the server's
 * PayEntity.isSuccess flag straight to the view.
 */
package app.wallet.pay;

import com.dorvoro.gps.entity.PayEntity;

import app.rx.SimpleObserver;

public class PayResultObserver extends SimpleObserver<PayEntity> {
    public final TopUpPresenter presenter;

    public PayResultObserver(TopUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onNext(PayEntity p0) {
        TopUpPresenter.viewOf(presenter).showPayResult(p0.isSuccess);
    }
}
