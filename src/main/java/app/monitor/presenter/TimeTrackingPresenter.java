/*
 * Sends real-time tracking requests for the current device. startTracking sends the on/off switch,
 * interval and duration, while updateTraceInterval sends a new interval and asks for tracking
 * info. Each request map starts with the session login key and device id and goes through the
 * view's loading transformer. Its own observer (TimeTrackingObserver or TimeTrackingInfoObserver)
 * then calls back into the same view.
 */
package app.monitor.presenter;

import app.common.UserSession;
import app.common.VehicleMarkerHelper;
import app.monitor.contract.TimeTrackingApi;
import app.monitor.contract.TimeTrackingView;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.net.api.TimeTrackingApiImpl;
import app.util.Transformers;

import java.util.HashMap;
import java.util.Map;

public class TimeTrackingPresenter extends BasePresenter<TimeTrackingApi, TimeTrackingView> {

    public TimeTrackingPresenter(TimeTrackingView view) {
        super(new TimeTrackingApiImpl(), view);
    }

    // 供追踪回调访问 view
    public static BaseView getView(TimeTrackingPresenter presenter) {
        return presenter.view;
    }

    // 供追踪信息回调访问 view
    public static BaseView getInfoView(TimeTrackingPresenter presenter) {
        return presenter.view;
    }

    /**
     * 设置实时追踪
     *
     * @param isZero                 追踪开关
     * @param trackingFrequencyId    追踪间隔
     * @param trackingDurationId     追踪时长
     */
    public void startTracking(boolean isZero, int trackingFrequencyId, int trackingDurationId) {
        // Keys here are lower camel case (loginKey, objectID), unlike the access record and
        // temperature requests.
        Map<String, Object> data = new HashMap<>();
        data.put("loginKey", UserSession.loadUser().LoginKey);
        data.put("objectID", VehicleMarkerHelper.getCurrentDevice().id);
        // The switch is sent under the key isTurn, whatever the parameter is called.
        data.put("isTurn", isZero);
        // The interval and duration ids are sent as the caller's ints, with no conversion here.
        data.put("traceInterval", trackingFrequencyId);
        data.put("traceTime", trackingDurationId);

        model.fetchTimeTracking(data)
                .compose(Transformers.applyLoading(view))
                .subscribe(new TimeTrackingObserver(this));
    }

    /**
     * 查询实时追踪信息
     * @param trackingFrequencyId    追踪间隔
     */
    public void updateTraceInterval(int trackingFrequencyId) {
        Map<String, Object> data = new HashMap<>();
        data.put("loginKey", UserSession.loadUser().LoginKey);
        data.put("objectID", VehicleMarkerHelper.getCurrentDevice().id);
        data.put("traceInterval", trackingFrequencyId);

        // This call goes through fetchTimeTrackingInfo, so its reply reaches showTrackingInfo, not
        // onTrackingStatus.
        model.fetchTimeTrackingInfo(data)
                .compose(Transformers.applyLoading(view))
                .subscribe(new TimeTrackingInfoObserver(this));
    }
}
