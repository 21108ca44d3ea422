/*
 * Connects the payment-status query to the follow-up request in PayPresenter.handlePayResult. A
 * successful PayEntity continues into fetchPayTypes, and any other result becomes an error.
 */
package app.wallet.pay;

import com.dorvoro.gps.entity.PayEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

public class PayConfirmFunction implements Function<PayEntity, ObservableSource<ResponseBody>> {
    public final PayPresenter presenter;

    public PayConfirmFunction(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public ObservableSource<ResponseBody> apply(PayEntity p0) {
        if (p0.isSuccess) {
            return presenter.fetchPayTypes();
        } else {
            // An error Observable ends the chain, so PayResultQueryObserver.onError shows a failed
            // payment.
            return Observable.error(new Throwable("终止啦"));
        }
    }
}
