/*
 * Builds a paged query for one device's access records over a start and end time and hands the
 * fetch stream to ListPresenter's shared requestData. The login key comes from
 * UserSession.loadUser() and the device id from VehicleMarkerHelper.getCurrentDevice(), so both
 * must be set before a query runs.
 */
package app.monitor.presenter;

import com.dorvoro.gps.entity.AccessRecordsEntity;

import app.common.UserSession;
import app.common.VehicleMarkerHelper;
import app.mvp.presenter.ListPresenter;
import app.monitor.contract.AccessRecordApi;
import app.monitor.contract.AccessRecordView;
import app.net.api.AccessRecordApiImpl;

import java.util.HashMap;
import java.util.Map;

public class AccessRecordsPresenter extends ListPresenter<AccessRecordsEntity, AccessRecordApi, AccessRecordView> {

    public AccessRecordsPresenter(AccessRecordView view) {
        super(new AccessRecordApiImpl(), view);
    }

    /**
     * 查询出入记录
     *
     * @param time    开始时间
     * @param time5   结束时间
     */
    public void queryAccessRecords(boolean refresh, String time,String time5) {
        Map<String, Object> data = new HashMap<>();
        data.put("LoginKey", UserSession.loadUser().LoginKey);
        data.put("ObjectID", VehicleMarkerHelper.getCurrentDevice().id);
        data.put("StartTime", time);
        data.put("EndTime", time5);
        // Page size and page index are read from the view on each call, so the view must already
        // hold the page it wants loaded.
        data.put("PageSize", view.getPageSize());
        data.put("PageIndex", view.getPage());

        // The refresh flag is passed through unchanged, and requestData decides what it does.
        requestData(model.fetchAccessRecords(data), refresh);
    }
}
