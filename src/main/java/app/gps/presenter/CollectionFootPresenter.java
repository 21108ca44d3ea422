/*
 * Builds a paged request for the collection-foot list from the session login key and the view's
 * current page and page size, then hands the resulting stream to ListPresenter.requestData.
 */
package app.gps.presenter;

import com.dorvoro.gps.entity.CollectionFootEntity;

import app.alarm.contract.CollectionFootApi;
import app.alarm.contract.CollectionFootView;
import app.alarm.network.CollectionFootApiImpl;
import app.common.UserSession;
import app.mvp.presenter.ListPresenter;

import java.util.HashMap;
import java.util.Map;

public class CollectionFootPresenter extends ListPresenter<CollectionFootEntity, CollectionFootApi, CollectionFootView> {

    public CollectionFootPresenter(CollectionFootView view) {
        super(new CollectionFootApiImpl(), view);
    }

    /**
     * isRefresh plays no part in building the request; it is only passed on to requestData, and
     * the page index and size are read from the view on every call.
     */
    public void loadCollectionFoot(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        String loginKey = UserSession.loadUser().LoginKey;
        map.put("LoginKey", loginKey);
        map.put("PageIndex", view.getPage());
        map.put("PageSize", view.getPageSize());

        requestData(model.fetchCollectionFoot(map), isRefresh);
    }

}
