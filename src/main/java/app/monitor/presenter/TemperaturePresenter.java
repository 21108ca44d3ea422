/*
 * Requests one day's temperature readings for the current device and shows them through
 * TemperatureObserver. The request carries the session login key, device id and date, and the
 * fetch is wrapped with Transformers.applyLoading(view) before it is subscribed.
 */
package app.monitor.presenter;

import app.common.UserSession;
import app.common.VehicleMarkerHelper;
import app.monitor.contract.TemperatureApi;
import app.monitor.contract.TemperatureView;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.net.api.TemperatureApiImpl;
import app.util.Transformers;

import java.util.HashMap;
import java.util.Map;

public class TemperaturePresenter extends BasePresenter<TemperatureApi, TemperatureView> {
    public TemperaturePresenter(TemperatureView view) {
        super(new TemperatureApiImpl(), view);
    }

    // 供回调类访问 view
    public static BaseView getView(TemperaturePresenter presenter) {
        return presenter.view;
    }

    /**
     * 查询温度
     *
     * @param date 查询日期
     */
    public void queryTemperature(String date) {
        // Keys here are capitalised (LoginKey, ObjectID, DateTime), unlike the lower-case keys in
        // TimeTrackingPresenter, so keep each spelling as it is when editing.
        Map<String, Object> data = new HashMap<>();
        data.put("LoginKey", UserSession.loadUser().LoginKey);
        data.put("ObjectID", VehicleMarkerHelper.getCurrentDevice().id);
        data.put("DateTime", date);
        // Each call builds a new TemperatureObserver, so several queries each deliver their own
        // list to the view.
        model.fetchTemperatures(data)
                .compose(Transformers.applyLoading(view))
                .subscribe(new TemperatureObserver(this));
    }
}
