/*
 * Drives the control screen. Each public method builds a parameter map from the logged-in user in
 * UserSession and from view state, and asks ControlApi for the request Observable. It ties that
 * Observable to the view's lifecycle with Transformers.applyLifecycle, then subscribes a callback
 * object that writes the result back into the view. Vehicle pages go through
 * ListPresenter.requestData instead of a callback.
 */
package app.control;

import com.dorvoro.gps.entity.Filter;
import com.dorvoro.gps.entity.VehicleEntity;

import app.common.LanguageUtil;
import app.common.UserSession;
import app.mvp.presenter.ListPresenter;
import app.mvp.view.BaseView;
import app.util.Prefs;
import app.util.Transformers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ControlPresenter extends ListPresenter<VehicleEntity, ControlApi, ControlView> {

    /**
     * These static accessors let the callback classes reach the view field. All four return the
     * same object, which callers cast to ControlView.
     */
    public static BaseView getViewForNodes(ControlPresenter p) { return p.view; }
    public static BaseView getViewForParent(ControlPresenter p) { return p.view; }
    public static BaseView getViewForCurrent(ControlPresenter p) { return p.view; }
    public static BaseView getViewForNode(ControlPresenter p) { return p.view; }

    public ControlPresenter(ControlView view) {
        super(new ControlApiImpl(), view);
    }

    /**
     * Bind and unbind send the login key under "downloadMd5" rather than "loginKey", together with
     * the numeric object id.
     */
    public void bindObject(int objectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("downloadMd5", UserSession.loadUser().LoginKey);
        params.put("ObjectId", objectId);
        model.bindObject(params)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new BindCallback(this));
    }

    public void unbindObject(int objectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("downloadMd5", UserSession.loadUser().LoginKey);
        params.put("ObjectId", objectId);
        model.unbindObject(params)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new UnbindCallback(this));
    }

    /**
     * The show-count flag is read once here and handed to NodeListCallback along with pid. Names
     * are then decorated to match this request even if the preference changes before the response
     * arrives, and each child gets pid as its parent.
     */
    public void loadChildNodes(String pid) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginKey", UserSession.loadUser().LoginKey);
        params.put("holdId", pid);
        boolean showCount = isShowCount();
        params.put("showCount", showCount ? 1 : 0);
        model.fetchNodes(params)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new NodeListCallback(this, showCount, pid));
    }

    public void loadParentNode(String parentHoldId) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginKey", UserSession.loadUser().LoginKey);
        params.put("holdId", parentHoldId);
        model.fetchParentNode(params)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new ParentNodeCallback(this));
    }

    /**
     * Loads the node for the logged-in user's own ObjectID and sends the result to NodeCallback.
     */
    public void loadNode() {
        Map<String, Object> params = new HashMap<>();
        params.put("loginKey", UserSession.loadUser().LoginKey);
        params.put("holdId", UserSession.loadUser().ObjectID);
        boolean showCount = isShowCount();
        params.put("showCount", showCount ? 1 : 0);
        model.fetchNode(params)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new NodeCallback(this, showCount));
    }

    /**
     * Reads the "is_show_count" preference through the view's Context, and gives false when it was
     * never set.
     */
    public final boolean isShowCount() {
        return Prefs.getBoolean(view.getContext(), "is_show_count", false);
    }

    public void loadVehicles(boolean isFirst) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginKey", UserSession.loadUser().LoginKey);
        params.put("pageIndex", view.getPage());
        params.put("pageSize", view.getPageSize());
        params.put("sortKey", "");
        params.put("sortDirect", "");

        // A single filter named "MIX" with Operation 5 carries the view's search text, so an empty
        // search box still sends one filter.
        Filter f = new Filter();
        f.PropertyName = "MIX";
        f.Value = view.getSearchText();
        f.Operation = 5;
        List<Filter> fs = new ArrayList<>();
        fs.add(f);
        params.put("filters", fs);
        params.put("holdIDs", view.getHoldIds());
        params.put("typeID", view.getTypeId());
        params.put("language", LanguageUtil.getLanguage());

        // Paging comes from the view's page and pageSize, and isFirst is passed on unchanged to
        // ListPresenter.requestData.
        io.reactivex.Observable<List<VehicleEntity>> o = model.fetchVehicles(params);
        requestData(o, isFirst);
    }
}
