/*
 * Loads the session user's wallet for WalletView and shows it through WalletObserver. Helper
 * classes reach the view through viewOf.
 */
package app.wallet.pay;

import com.dorvoro.gps.entity.WalletEntity;

import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.util.Transformers;

import java.util.HashMap;
import java.util.Map;

public class WalletPresenter extends BasePresenter<WalletService, WalletView> {
    public WalletPresenter(WalletView view) {
        super(new WalletServiceImpl(), view);
    }

    // Gives the helper classes of this package access to the view.
    public static WalletView viewOf(WalletPresenter presenter) {
        return presenter.view;
    }

    public void loadWallet() {
        Map<String, Object> params = new HashMap<>();
        params.put("loginKey", UserSession.loadUser().LoginKey);
        params.put("HoldID", UserSession.loadUser().ObjectID);
        // loginKey and HoldID both come from the session user. applyLifecycle ties the request to
        // the view, and WalletObserver handles only the emitted wallet.
        model.queryWallet(params).compose(Transformers.<WalletEntity>applyLifecycle(view)).subscribe(new WalletObserver(this));
    }
}
