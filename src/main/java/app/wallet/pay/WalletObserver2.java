/*
 * Delivers PayPresenter's wallet result to the view. A WalletEntity is passed to showWallet, and
 * any error calls showLoadError.
 */
package app.wallet.pay;

import com.dorvoro.gps.entity.WalletEntity;

import app.rx.SimpleObserver;

public class WalletObserver2 extends SimpleObserver<WalletEntity> {

    public final PayPresenter presenter;

    public WalletObserver2(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onNext(WalletEntity p0) {
        PayPresenter.viewOf(presenter).showWallet(p0);
    }

    @Override public void onError(Throwable e) {
        PayPresenter.viewOf(presenter).showLoadError();
    }
}
