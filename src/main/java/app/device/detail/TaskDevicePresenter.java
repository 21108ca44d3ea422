/*
 * Loads pages of task devices and sends a per-device request. The list call reads page, page size,
 * holder id and search keyword from the view, then hands the Observable to
 * ListPresenter.requestData. The per-device call posts one id and reports back through
 * TaskDeviceCallback with the row position.
 */
package app.device.detail;

import com.dorvoro.gps.entity.Filter;
import com.dorvoro.gps.entity.TaskDeviceEntity;

import app.common.LanguageUtil;
import app.common.UserSession;
import app.mvp.presenter.ListPresenter;
import app.util.Transformers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskDevicePresenter extends ListPresenter<TaskDeviceEntity, TaskDeviceApi, TaskDeviceView> {

    public TaskDevicePresenter(TaskDeviceView view) {
        super(new TaskDeviceModel(), view);
    }

    public void loadTaskDevices(boolean showLoading) {
        Map<String, Object> params = new HashMap<>();

        params.put("language", LanguageUtil.getLanguage());
        params.put("loginKey", UserSession.loadUser().LoginKey);
        // Paging and holder values are read from the view on each call, so the view must hold the
        // target page before this method runs.
        params.put("pageIndex", view.getPage());
        params.put("pageSize", view.getPageSize());
        params.put("HoldID", view.getHoldId());
        params.put("sortKey", "");
        params.put("sortDirect", "");
        params.put("hasChild", true);

        Filter filter = new Filter();
        // The keyword filter targets the MIX property, and its operation code goes to the server
        // unchanged.
        filter.PropertyName = "MIX";
        filter.Value = view.getSearchKeyword();
        filter.Operation = 5;
        List<Filter> filters = new ArrayList<>();
        filters.add(filter);
        params.put("filters", filters);

        requestData(model.fetchTaskDevices(params), showLoading);
    }

    public void submitTaskDevice(int id, int currentPosition) {
        Map<String, Object> params = new HashMap<>();
        List<Integer> list = new ArrayList<>();
        list.add(id);
        // Exactly one id is sent, wrapped in a list under ObjectIDs.
        params.put("ObjectIDs", list);
        params.put("loginKey", UserSession.loadUser().LoginKey);

        model.postTaskDevice(params)
                .compose(Transformers.applyLoading(view))
                .subscribe(new TaskDeviceCallback(this, currentPosition));
    }

    public static TaskDeviceView getViewForTaskList(TaskDevicePresenter presenter) {
        return presenter.view;
    }
}
