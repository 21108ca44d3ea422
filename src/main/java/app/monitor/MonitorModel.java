/*
 * Each request first loads the token holder from TokenCache and calls the matching service method
 * on it; Objects.requireNonNull turns a missing holder into a NullPointerException right at call
 * time. Each method returns the service's Observable unchanged, so nothing is sent until something
 * subscribes to it.
 */
package app.monitor;

import com.dorvoro.gps.entity.AlarmEntity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceCountEntity;
import com.dorvoro.gps.entity.DeviceEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Requests of the monitor screen. The count and alarm calls are form posts of the map; the others
 * send the map as a JSON body.
 */
public class MonitorModel extends BaseModel implements MonitorApi {

    @Override
    public Observable<DeviceCountEntity> getDeviceCount(Map<String, Object> params) {
        return Objects.requireNonNull(TokenCache.loadAccessToken()).getSpecialTableCount(params);
    }

    @Override
    public Observable<Boolean> getDeviceStatus(Map<String, Object> params) {
        return Objects.requireNonNull(TokenCache.loadAccessToken()).refreshLocation(toJsonBody(params));
    }

    @Override
    public Observable<List<DeviceEntity>> getVehicleLocations(Map<String, Object> params) {
        // The two region queries differ only in the service method they call:
        // queryTrackDataAndRegionDeviceByObjectIds here, its 2 variant in getVehicleTrail.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).queryTrackDataAndRegionDeviceByObjectIds(toJsonBody(params));
    }

    @Override
    public Observable<List<DeviceEntity>> getVehicleTrail(Map<String, Object> params) {
        return Objects.requireNonNull(TokenCache.loadAccessToken()).queryTrackDataAndRegionDeviceByObjectIds2(toJsonBody(params));
    }

    @Override
    public Observable<AlarmEntity> getAlarms(Map<String, Object> params) {
        // getAlarms calls cancelAlarm, so subscribing to it cancels an alarm rather than listing
        // alarms.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).cancelAlarm(params);
    }

    @Override
    public Observable<BaseData> postSecretMode(Map<String, Object> params) {
        return Objects.requireNonNull(TokenCache.loadAccessToken()).setDefenser(toJsonBody(params));
    }

    @Override
    public Observable<BaseData> postShareLocation(Map<String, Object> params) {
        return Objects.requireNonNull(TokenCache.loadAccessToken()).getShareLink(toJsonBody(params));
    }

    public static RequestBody toJsonBody(Map<String, Object> params) {
        // JSONObject(Map) writes each entry as a field, so a map of DeviceID 5 and Share 0 becomes
        // the body {"DeviceID":5,"Share":0}, sent with the UTF-8 JSON media type.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(params).toString());
    }
}
