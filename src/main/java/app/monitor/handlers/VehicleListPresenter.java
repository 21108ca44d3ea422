/*
 * List presenter that builds the vehicle-list query and hands the service's Observable to
 * ListPresenter.requestData, which handles paging into the view.
 */
package app.monitor.handlers;

import com.dorvoro.gps.entity.Filter;
import com.dorvoro.gps.entity.VehicleEntity;

import app.common.LanguageUtil;
import app.common.UserSession;
import app.mvp.presenter.ListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VehicleListPresenter extends ListPresenter<VehicleEntity, VehicleService, VehicleListView> {

    public VehicleListPresenter(VehicleListView view) {
        // The VehicleServiceImpl created here becomes the model used in loadVehicles.
        super(new VehicleServiceImpl(), view);
    }

    /**
     * shouldClearPage is passed straight to requestData.
     */
    public void loadVehicles(boolean shouldClearPage) {
        Map<String, Object> params = new HashMap<>();
        // Reads LoginKey directly, so a stored user must exist when this runs.
        params.put("loginKey", UserSession.loadUser().LoginKey);
        // Page index and size are read from the view on each call, so the view decides which page
        // comes next.
        params.put("pageIndex", view.getPage());
        params.put("pageSize", view.getPageSize());
        params.put("sortKey", "");
        params.put("sortDirect", "");
        // 查询条件
        Filter filter = new Filter();
        // A single filter is sent: property MIX, empty value, operation 5.
        filter.PropertyName = "MIX";
        filter.Value = "";
        filter.Operation = 5;
        List<Filter> filterList = new ArrayList<>();
        filterList.add(filter);
        params.put("filters", filterList);
        List<Integer> holdids = new ArrayList<>();
        // The hold id list is fixed to the one entry 157, and typeID is fixed to 1.
        holdids.add(157);
        params.put("holdIDs", holdids);
        params.put("typeID", 1);
        params.put("language", LanguageUtil.getLanguage());
        requestData(model.fetchVehicles(params), shouldClearPage);
    }
}
