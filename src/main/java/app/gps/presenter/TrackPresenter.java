/*
 * Requests the track of one device over a time range through TrackApi and passes a non-empty
 * result to the TrackView through TrackObserver.
 */
package app.gps.presenter;

import app.alarm.contract.TrackApi;
import app.alarm.contract.TrackView;
import app.alarm.network.TrackApiImpl;
import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.util.Transformers;

import java.util.HashMap;
import java.util.Map;

public class TrackPresenter extends BasePresenter<TrackApi, TrackView> {
    public TrackPresenter(TrackView view) {
        super(new TrackApiImpl(), view);
    }

    public static BaseView getView(TrackPresenter presenter) {
        return presenter.view;
    }

    /**
     * startTime and endTime are sent as given, with no parsing or ordering check, and the device
     * ID goes under the ObjectID key; speed and isRefer are forwarded unchanged as integers.
     */
    public void queryTrack(String deviceID, String startTime, String endTime, int speed, int isRefer) {
        Map<String, Object> map = new HashMap<>();
        map.put("LoginKey", UserSession.loadUser().LoginKey);
        map.put("ObjectID", deviceID);
        map.put("StartTime", startTime);
        map.put("EndTime", endTime);
        map.put("Speed", speed);
        map.put("IsRefer", isRefer);

        model.fetchTrack(map).compose(Transformers.applyLoading(view))
                .subscribe(new TrackObserver(this));
    }
}
