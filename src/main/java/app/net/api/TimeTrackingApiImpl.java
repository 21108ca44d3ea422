/*
 * Offers two requests that share one pattern: the parameter map is wrapped in an org.json object,
 * sent as a UTF-8 JSON body, and passed to a call on the object from TokenCache.loadAccessToken(),
 * whose Observable is handed back unchanged.
 */
package app.net.api;

import com.dorvoro.gps.entity.TimeTrackingEntity;
import com.dorvoro.gps.entity.TimeTrackingInfoEntity;

import app.api.TokenCache;
import app.monitor.contract.TimeTrackingApi;
import app.mvp.model.BaseModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.util.Map;

import org.json.JSONObject;

public class TimeTrackingApiImpl extends BaseModel implements TimeTrackingApi {

    @Override
    public Observable<TimeTrackingInfoEntity> fetchTimeTrackingInfo(Map<String, Object> params) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject(params);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        // Info requests go to getActiveTrack.
        return TokenCache.loadAccessToken().getActiveTrack(body);
    }

    @Override
    public Observable<TimeTrackingEntity> fetchTimeTracking(Map<String, Object> params) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject(params);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        // Tracking requests go to turnTraceMessage; the two methods differ only in this call and
        // in the result type.
        return TokenCache.loadAccessToken().turnTraceMessage(body);
    }
}
