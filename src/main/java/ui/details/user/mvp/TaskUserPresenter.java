/*
 * Drives the holder list. It builds request maps from the session login key and from the view's
 * page, page size, holder ID and search text. Fetches are handed to ListPresenter.requestData, and
 * hold posts are sent with a loading indicator. Post results come back through
 * TaskUserLoadObserver, which reaches the view through viewOf.
 */
package ui.details.user.mvp;

import com.dorvoro.gps.entity.Filter;
import com.dorvoro.gps.entity.TaskUserEntity;

import app.mvp.presenter.ListPresenter;
import app.mvp.view.BaseView;
import app.util.Transformers;
import app.common.LanguageUtil;
import app.common.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 持有人列表
 *
 */
public class TaskUserPresenter extends ListPresenter<TaskUserEntity, TaskUserApi, TaskUserView> {


    public TaskUserPresenter(TaskUserView view) {
        super(new TaskUserHttpModel(), view);
    }

    // Gives the hold update observer access to the presenter's view
    public static BaseView viewOf(TaskUserPresenter presenter) {
        return presenter.view;
    }

    /**
     * isPull is passed straight to requestData along with the fetch observable.
     */
    public void loadTaskUsers(boolean isPull) {
        Map<String, Object> map = new HashMap<>();
        map.put("language", LanguageUtil.getLanguage());
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("pageIndex", view.getPage());
        map.put("pageSize", view.getPageSize());
        // The holder ID comes from the view as a String, unlike postHold, which takes an int.
        map.put("HoldID", view.getHoldId());
        map.put("sortKey", "");
        map.put("sortDirect", "");
        map.put("hasChild", true);

        // The search text is sent as one filter on property MIX with operation code 5.
        Filter filter = new Filter();
        filter.PropertyName = "MIX";
        filter.Value = view.getSearchText();
        filter.Operation = 5;
        List<Filter> filters = new ArrayList<>();
        filters.add(filter);

        map.put("filters", filters);
        requestData(model.fetchTaskUsers(map), isPull);
    }

    /**
     * The single ID is wrapped in a list because the request carries HoldIDs as an array. The
     * position is passed to the observer so the view learns which row the ID came from.
     */
    public void postHold(int activeHoldId, int position) {
        Map<String, Object> map = new HashMap<>();
        List<Integer> list = new ArrayList<>();
        list.add(activeHoldId);
        map.put("HoldIDs", list);
        map.put("loginKey", UserSession.loadUser().LoginKey);
        // applyLoading ties the request to the view's loading display while it runs.
        model.postHoldIds(map)
                .compose(Transformers.applyLoading(view))
                .subscribe(new TaskUserLoadObserver(this, position));
    }
}
