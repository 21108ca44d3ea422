/*
 * Presenter for the park screen: for each request it builds a parameter map from the logged-in
 * user's login key, the current device id, the given times and the app language, runs it through
 * the ParkApiImpl model with the loading transformer, and hands the result to a callback class
 * that picks what the ParkView shows.
 */
package app.ui.park;

import app.common.LanguageUtil;
import app.common.UserSession;
import app.common.VehicleMarkerHelper;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.util.Transformers;

import java.util.HashMap;
import java.util.Map;

public class ParkPresenter extends BasePresenter<ParkApi, ParkView> {

    public ParkPresenter(ParkView view) {
        // The model is always a new ParkApiImpl; only the view comes from the caller.
        super(new ParkApiImpl(), view);
    }

    // Accessors that let the callback classes reach the protected view.
    public static BaseView viewForParks(ParkPresenter presenter) {
        return presenter.view;
    }

    public static BaseView viewForNoParks(ParkPresenter presenter) {
        return presenter.view;
    }

    public static BaseView viewForTrips(ParkPresenter presenter) {
        return presenter.view;
    }

    public static BaseView viewForNoTrips(ParkPresenter presenter) {
        return presenter.view;
    }

    public static BaseView viewForTrack(ParkPresenter presenter) {
        return presenter.view;
    }

    public static BaseView viewForNoTrack(ParkPresenter presenter) {
        return presenter.view;
    }

    /**
     * All three arguments are sent as strings, without parsing.
     */
    public void loadParks(String limit, String from, String to) {
        Map<String, Object> params = new HashMap<>();
        // Key names and casing differ between the three requests (loginKey and objectId here,
        // LoginKey and objID for trips, ObjectID for the track); they are sent as written, so
        // renaming one changes the request.
        params.put("loginKey", UserSession.loadUser().LoginKey);
        params.put("objectId", VehicleMarkerHelper.getCurrentDevice().id);
        params.put("limit", limit);
        params.put("from", from);
        params.put("to", to);
        params.put("language", LanguageUtil.getLanguage());

        // The loading transformer wraps the request before subscribing, and ParkListCallback then
        // picks showParks or showNoParks.
        model.fetchParks(params).compose(Transformers.applyLoading(view))
                .subscribe(new ParkListCallback(this));
    }

    public void loadTrips(String startTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("LoginKey",UserSession.loadUser().LoginKey);
        params.put("objID", VehicleMarkerHelper.getCurrentDevice().id);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("language", LanguageUtil.getLanguage());

        model.fetchTrips(params).compose(Transformers.applyLoading(view))
                .subscribe(new ParkTripCallback(this));
    }

    public void loadTrack(String startTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("ObjectID", VehicleMarkerHelper.getCurrentDevice().id);
        params.put("StartTime", startTime);
        params.put("EndTime", endTime);
        // Speed and IsRefer are fixed at integer 0 rather than taken from the caller.
        params.put("Speed", 0);
        params.put("IsRefer", 0);
        params.put("language", LanguageUtil.getLanguage());
        params.put("LoginKey", UserSession.loadUser().LoginKey);

        model.fetchTrack(params).compose(Transformers.applyLoading(view))
                .subscribe(new ParkTrackCallback(this));
    }
}
