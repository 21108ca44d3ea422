/*
 * Passes the wallet loaded by WalletPresenter.loadWallet to the view's showWallet.
 */
package app.wallet.pay;

import com.dorvoro.gps.entity.WalletEntity;

import app.rx.SimpleObserver;

public class WalletObserver extends SimpleObserver<WalletEntity> {

    public final WalletPresenter presenter;

    public WalletObserver(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onNext(WalletEntity p0) {
        WalletPresenter.viewOf(presenter).showWallet(p0);
    }
}
