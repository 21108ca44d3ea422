/*
 * Presenter for the track screen: it fills request parameters from the logged-in user and the
 * current device, calls TrackRequestService, and subscribes a callback object that reports back to
 * the TrackView. Callbacks reach the view through the static get...View accessors. Fetched tracks
 * can be sent to the map SDK's trace correction service, whose result arrives in
 * TrackCorrectionListener.
 */
package app.track;

import com.abeanman.fk.app.BaseApplication;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceLocation;
import com.dorvoro.gps.entity.TrackEntity;

import app.common.DateUtil;
import app.common.LanguageUtil;
import app.common.UserSession;
import app.common.VehicleMarkerHelper;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.util.Transformers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackPresenter extends BasePresenter<TrackApi, TrackView> {
    public TrackPresenter(TrackView view) {
        // Each presenter gets its own TrackRequestService as its model.
        super(new TrackRequestService(), view);
    }

    /**
     * Static entry used by TrackQueryCallback to start correction on a fetched list.
     */
    public static void drawCorrectedTrack(TrackPresenter presenter, List list) {
        presenter.correctTrack(list);
    }

    /**
     * Each of these accessors returns the same view field; they differ only in which callback
     * calls them.
     */
    public static BaseView getEmptyView(TrackPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getAddView(TrackPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getDeleteView(TrackPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getToastView(TrackPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getCorrectionView(TrackPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getQueryView(TrackPresenter presenter) {
        return presenter.view;
    }

    /**
     * Converts each detail to a TraceLocation and submits the list; the listener keeps the
     * original details so the view receives both lists.
     */
    public final void correctTrack(List<TrackEntity.Detail> details) {
        //地图轨迹纠偏服务
        LBSTraceClient client = new LBSTraceClient(BaseApplication.getContext());
        List<TraceLocation> traceLocationList = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            TraceLocation traceLocation = new TraceLocation();
            TrackEntity.Detail detail = details.get(i);
            // Direction, coordinates and speed arrive as strings; a non-numeric value makes
            // valueOf throw NumberFormatException before any request is sent.
            traceLocation.setBearing(Float.valueOf(detail.Direct));//方向角
            traceLocation.setLatitude(Double.valueOf(detail.rLat));//地图坐标
            traceLocation.setLongitude(Double.valueOf(detail.rLon));//地图坐标
            traceLocation.setSpeed(Float.valueOf(detail.Speed));
            traceLocation.setTime(DateUtil.parseWithPattern(detail.GPSTime, "yyyy/MM/dd HH:mm:ss"));
            traceLocationList.add(traceLocation);
        }
        //轨迹纠偏
        client.queryProcessedTrace(1, traceLocationList, 1, new TrackCorrectionListener(this, details));
    }

    /*TrackQueryCallback回调结果:
    * 1.model层send请求完成--》presenter进行回调
    * 2.对model层返回的数据进行处理--》view.showTrackPath*/
    public void queryTrack(String startTime, String endTime, int speed, int isRefer, boolean showOnMap) {
        // Returns without a request when no device is selected; otherwise fetches the time range
        // for that device and lets TrackQueryCallback decide, by showOnMap, whether to correct the
        // points first.
        if (VehicleMarkerHelper.getCurrentDevice() == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("LoginKey", UserSession.loadUser().LoginKey);
        params.put("ObjectID", VehicleMarkerHelper.getCurrentDevice().id);
        params.put("StartTime", startTime);//轨迹回放:开始时间
        params.put("EndTime", endTime);//轨迹回放:结束时间
        params.put("Speed", speed);
        params.put("IsRefer", isRefer);
        params.put("language", LanguageUtil.getLanguage());
        // A new callback is created per request so showOnMap travels with this response.
        this.model.fetchTrack(params).compose(Transformers.applyLoading(this.view)).subscribe(new TrackQueryCallback(this, showOnMap));
    }

    public void addTrack(String startTime, String endTime, int speed, int isRefer) {
        // Same guard as queryTrack; the parameters match except that no language entry is sent.
        if (VehicleMarkerHelper.getCurrentDevice() == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("LoginKey", UserSession.loadUser().LoginKey);
        params.put("ObjectID", VehicleMarkerHelper.getCurrentDevice().id);
        params.put("StartTime", startTime);
        params.put("EndTime", endTime);
        params.put("Speed", speed);
        params.put("IsRefer", isRefer);
        this.model.addTrack(params).compose(Transformers.applyLoading(this.view)).subscribe(new AddTrackCallback(this));
    }

    public void deleteTrack(int recId) {
        // The current device is checked here too, although only the login key and RecID are sent.
        if (VehicleMarkerHelper.getCurrentDevice() == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("LoginKey", UserSession.loadUser().LoginKey);
        params.put("RecID", recId);
        this.model.deleteTrack(params).compose(Transformers.applyLoading(this.view)).subscribe(new DeleteTrackCallback(this));
    }
}
