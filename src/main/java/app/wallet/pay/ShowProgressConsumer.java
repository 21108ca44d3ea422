/*
 * Consumer that doOnSubscribe runs in PayPresenter.loadWalletInfo. It shows the view's progress
 * indicator as the wallet request is subscribed.
 */
package app.wallet.pay;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ShowProgressConsumer implements Consumer<Disposable> {
    public final PayPresenter presenter;

    public ShowProgressConsumer(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Disposable disposable) {
        PayPresenter.viewOf(presenter).showProgress();
    }
}
