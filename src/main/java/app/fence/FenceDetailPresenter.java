/*
 * Presenter for the fence editing screen: it builds the save request from a fence and the
 * logged-in user's key, sends it through FenceDetailApi, and lets FenceDetailSubscriber report the
 * outcome. The view must be a FenceDetailView, since the subscriber casts the view it gets from
 * the static accessors.
 */
package app.fence;

import com.dorvoro.gps.entity.FenceEntity;

import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.util.Transformers;
import app.common.UserSession;

import java.util.HashMap;
import java.util.Map;

public class FenceDetailPresenter extends BasePresenter<FenceDetailApi, FenceDetailView> {
    public FenceDetailPresenter(FenceDetailView view) {
        super(new FenceDetailApiImpl(), view);
    }

    // Gives the request observer access to the view on success
    public static BaseView getSuccessView(FenceDetailPresenter presenter) {
        return presenter.view;
    }

    // Gives the request observer access to the view on failure
    public static BaseView getErrorView(FenceDetailPresenter presenter) {
        return presenter.view;
    }

    /**
     * Keys are sent exactly as written, mixing loginKey with ObjectID, Region and Setting, so
     * their spelling and case must stay as they are.
     */
    public void saveFence(FenceEntity fence) {
        Map<String, Object> param = new HashMap<>();
        // Requires a logged-in user, since LoginKey is read straight off loadUser's result.
        param.put("loginKey", UserSession.loadUser().LoginKey);
        param.put("ObjectID", fence.ObjectID);
        param.put("Region", fence.getRegion());
        param.put("Setting", fence.getSetting());
        // The loading transformer is bound to this view before FenceDetailSubscriber receives the
        // result.
        model.addFence(param)
                .compose(Transformers.applyLoading(view))
                .subscribe(new FenceDetailSubscriber(this));
    }
}
