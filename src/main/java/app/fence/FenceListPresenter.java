/*
 * Presenter for the fence list: it pages the current device's fences through the base list
 * presenter and deletes single fences, reporting each deletion to the view through
 * FenceDeleteSubscriber. Page index and size are read from the view, so paging state lives there.
 */
package app.fence;

import com.dorvoro.gps.entity.FenceEntity;

import app.mvp.presenter.ListPresenter;
import app.mvp.view.BaseView;
import app.util.Transformers;
import app.common.LanguageUtil;
import app.common.UserSession;
import app.common.VehicleMarkerHelper;

import java.util.HashMap;
import java.util.Map;

public class FenceListPresenter extends ListPresenter<FenceEntity, FenceHttpService, FenceDeleteView> {
    public FenceListPresenter(FenceDeleteView view) {
        super(new FenceListApiImpl(), view);
    }

    // Gives the delete observer access to the view
    public static BaseView getView(FenceListPresenter presenter) {
        return presenter.view;
    }

    public void loadFences(boolean clear) {
        Map<String, Object> param = new HashMap<>();
        param.put("loginKey", UserSession.loadUser().LoginKey);
        // Values are read fresh on every call, so the view must move its page before the next page
        // is loaded.
        param.put("pageIndex", view.getPage());
        param.put("pageSize", view.getPageSize());
        param.put("containChild", false);
        param.put("language", LanguageUtil.getLanguage());
        // Needs a current device, whose id limits the query to that one device.
        param.put("ObjectID", VehicleMarkerHelper.getCurrentDevice().id);
        // The clear flag is passed through to ListPresenter.requestData together with the query.
        requestData(model.queryFences(param), clear);
    }

    public void deleteFence(int fenceId, int position) {
        Map<String, Object> param = new HashMap<>();
        param.put("loginKey", UserSession.loadUser().LoginKey);
        // A one-element array, so each call deletes exactly one fence; fenceId 12 is sent as
        // idArray [12].
        param.put("idArray", new Integer[]{fenceId});
        // Uses the lifecycle transformer rather than the loading one used when saving.
        model.deleteFences(param)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new FenceDeleteSubscriber(this, position));
    }
}
