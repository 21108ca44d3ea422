/*
 * Loads and saves one holder's details. Both requests carry the session login key, and results are
 * routed back through UserDetailLoadObserver and UserDetailSaveObserver, which reach the view
 * through the two static accessors. Loading is bound to the view's lifecycle, while saving shows a
 * loading indicator.
 */
package ui.details.user.mvp;

import com.dorvoro.gps.entity.TaskUserDetailEntity;

import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.util.Transformers;
import app.common.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserDetailPresenter extends BasePresenter<UserDetailApi, UserDetailView> {

    public UserDetailPresenter(UserDetailView view) {
        super(new UserDetailHttpModel(), view);
    }

    // Gives the load observer access to the presenter's view
    public static BaseView loadViewOf(UserDetailPresenter presenter) {
        return presenter.view;
    }

    // Gives the save observer access to the presenter's view
    public static BaseView saveViewOf(UserDetailPresenter presenter) {
        return presenter.view;
    }

    public void loadUserDetail(int holdId) {
        Map<String, Object> map = new HashMap<>();
        map.put("HoldID", holdId);
        map.put("loginKey", UserSession.loadUser().LoginKey);
        // applyLifecycle is used here rather than applyLoading, so the fetch does not show the
        // loading indicator.
        model.fetchUserDetail(map)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new UserDetailLoadObserver(this));
    }

    public void saveHold(TaskUserDetailEntity.HoldBean holdBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("newItem", holdBean);
        // newFun is always sent as an empty list alongside the edited hold.
        map.put("newFun", new ArrayList<>());
        model.saveUserDetail(map)
                .compose(Transformers.applyLoading(view))
                .subscribe(new UserDetailSaveObserver(this));
    }
}
