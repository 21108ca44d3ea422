/*
 * Alarm-screen presenter: it fills request maps from the saved user session and from the view,
 * calls AlarmServiceImpl, and reports back to one AlarmView. loadList feeds the inherited
 * requestData with a page of alarm rows; loadDetail subscribes an AlarmDetailCallback that holds
 * the row position.
 */
package app.alarm;

import com.dorvoro.gps.entity.AlarmEntity;

import app.common.UserSession;
import app.mvp.presenter.ListPresenter;
import app.mvp.view.BaseView;
import app.util.Transformers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AlarmPresenter extends ListPresenter<AlarmEntity.AlarmDetail, AlarmService, AlarmView<AlarmEntity.AlarmDetail>> {
    public AlarmPresenter(AlarmView<AlarmEntity.AlarmDetail> alarmView) {
        super(new AlarmServiceImpl(), alarmView);
    }

    /**
     * getDetailView and getListView both return the same view.
     */
    public static BaseView getDetailView(AlarmPresenter alarmPresenter) {
        return alarmPresenter.view;
    }

    public static BaseView getListView(AlarmPresenter alarmPresenter) {
        return alarmPresenter.view;
    }

    /**
     * Page, page size and keyword are read from the view at call time; z goes to requestData
     * unchanged.
     */
    public void loadList(boolean z) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("LoginKey", UserSession.loadUser().LoginKey);
        hashMap.put("HoldID", UserSession.loadUser().ObjectID);
        hashMap.put("page", this.view.getPage());
        hashMap.put("page_size", this.view.getPageSize());
        hashMap.put("key", this.view.getKeyword());
        // A response with a null List becomes an empty list, so requestData never receives null.
        requestData(this.model.queryAlarmList(hashMap).map(alarmModel -> {
            List<AlarmEntity.AlarmDetail> list = alarmModel.List;
            return list == null ? new ArrayList<>() : list;
        }), z);
    }

    /**
     * str is sent as ObjectID; i is only carried to the callback so showDetail knows which row
     * asked.
     */
    public void loadDetail(String str, int i) {
        HashMap hashMap = new HashMap();
        hashMap.put("LoginKey", UserSession.loadUser().LoginKey);
        hashMap.put("ObjectID", str);
        this.model.queryAlarmDetail(hashMap).compose(Transformers.applyLoading(this.view)).subscribe(new AlarmDetailCallback(this, i));
    }
}
