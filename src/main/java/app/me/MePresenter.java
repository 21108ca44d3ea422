/*
 * Builds the profile request from the stored user's login key and subscribes a UserInfoObserver,
 * which passes the reply back to the view.
 */
package app.me;

import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.util.Transformers;

import java.util.HashMap;
import java.util.Map;

public class MePresenter extends BasePresenter<MeModel, MeView> {

    public MePresenter(MeView view) {
        super(new MeModelImpl(), view);
    }

    public static BaseView getView(MePresenter presenter) {
        return presenter.view;
    }

    public void loadUserInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("LoginKey", UserSession.loadUser().LoginKey);
        // This request is composed with applyLoading, where MainPresenter's requests use
        // applyLifecycle.
        model.fetchUserInfo(info)
                .compose(Transformers.applyLoading(view))
                .subscribe(new UserInfoObserver(this));
    }
}
