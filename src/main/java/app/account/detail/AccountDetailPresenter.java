/*
 * Builds request maps for the account detail screen from the session login key and runs them
 * through AccountDetailModel. Results go to the view through two callbacks, which read the view
 * with the static accessors below. A detail load uses the lifecycle transformer, while a save uses
 * the loading transformer.
 */
package app.account.detail;

import com.dorvoro.gps.entity.AccountDetailEntity;

import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.util.Transformers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AccountDetailPresenter extends BasePresenter<AccountDetailApi, AccountDetailView> {

    public AccountDetailPresenter(AccountDetailView view) {
        super(new AccountDetailModel(), view);
    }

    public void loadAccountDetail(int userId) {
        Map<String, Object> params = new HashMap<>();
        // For userId 42 the map holds UserID 42 plus the current session's login key.
        params.put("UserID", userId);
        params.put("loginKey", UserSession.loadUser().LoginKey);
        model.fetchAccountDetail(params)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new AccountDetailCallback(this));
    }

    public void saveAccountDetail(AccountDetailEntity.Info newItem) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginKey", UserSession.loadUser().LoginKey);
        // The edited Info object is sent whole under newItem, alongside the session login key.
        params.put("newItem", newItem);
        params.put("", new ArrayList<>());
        model.saveAccountDetail(params)
                .compose(Transformers.applyLoading(view))
                .subscribe(new AccountSaveCallback(this));
    }

    /**
     * Both accessors return the same view field. AccountDetailCallback reads it through this one
     * and AccountSaveCallback through the next.
     */
    public static AccountDetailView getViewForDetail(AccountDetailPresenter presenter) {
        return presenter.view;
    }

    public static AccountDetailView getViewForSave(AccountDetailPresenter presenter) {
        return presenter.view;
    }

}
