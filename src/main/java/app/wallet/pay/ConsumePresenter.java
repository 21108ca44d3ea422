/*
 * Builds the paged query for the session user's consume records and passes the resulting
 * Observable, with the refresh flag, to ListPresenter.requestData.
 */
package app.wallet.pay;

import com.dorvoro.gps.entity.ConsumeEntity;

import app.common.UserSession;
import app.mvp.presenter.ListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ConsumePresenter extends ListPresenter<ConsumeEntity, ConsumeService, ConsumeView> {

    public ConsumePresenter(ConsumeView view) {
        super(new ConsumeServiceImpl(), view);
    }

    public void loadConsumes(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginKey", UserSession.loadUser().LoginKey);
        // Page number and size are read from the view on every call, so the paging state lives in
        // the view and not in this presenter.
        params.put("pageIndex", view.getPage());
        params.put("pageSize", view.getPageSize());
        // Sort keys are sent as empty strings and filters as an empty list. HoldID is the session
        // user's ObjectID, and hasChild is always false.
        params.put("sortKey", "");
        params.put("sortDirect", "");
        params.put("filters", new ArrayList<>());
        params.put("HoldID", UserSession.loadUser().ObjectID);
        params.put("hasChild", false);
        requestData(model.queryConsumeList(params), isRefresh);
    }
}
