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
     * getDetailView and getListView both return the same mView.
     */
    public static BaseView getDetailView(AlarmPresenter alarmPresenter) {
        return alarmPresenter.mView;
    }

    public static BaseView getListView(AlarmPresenter alarmPresenter) {
        return alarmPresenter.mView;
    }

    public void loadList(boolean z) {
        HashMap hashMap = new HashMap();
        hashMap.put("LoginKey", UserSession.loadUser().LoginKey);
        hashMap.put("HoldID", UserSession.loadUser().ObjectID);
        hashMap.put("page", this.mView.getPage());
        hashMap.put("page_size", this.mView.getPageSize());
        hashMap.put("key", this.mView.getKeyword());
        // A response without a List becomes an empty list, so the list never receives null.
        requestData(((AlarmService) this.mModel).queryAlarmList(hashMap).b(alarmModel -> {
            List<AlarmEntity.AlarmDetail> list = alarmModel.List;
            return list == null ? new ArrayList<>() : list;
        }), z);
    }

    /**
     * Loads one alarm's detail; i is the row position that is handed back to showDetail on
     * success.
     */
    public void loadDetail(String str, int i) {
        HashMap hashMap = new HashMap();
        hashMap.put("LoginKey", UserSession.loadUser().LoginKey);
        hashMap.put("ObjectID", str);
        ((AlarmService) this.mModel).queryAlarmDetail(hashMap).a(Transformers.applyLoading(this.mView)).a(new AlarmDetailCallback(this, i));
    }
}
