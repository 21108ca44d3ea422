/*
 * RxJava Action that PayPresenter.loadWalletInfo uses in doFinally to hide the view's progress
 * indicator when the wallet request ends.
 */
package app.wallet.pay;

import io.reactivex.functions.Action;

public class HideProgressAction implements Action {
    public final PayPresenter presenter;

    public HideProgressAction(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void run() {
        PayPresenter.viewOf(presenter).hideProgress();
    }
}
