/*
 * Implements DeviceApi on the object from TokenCache.loadAccessToken(). The device list is sent as
 * a JSON body to queryTrackDataByGroupId, and the alarm call goes to cancelAlarm.
 */
package app.remote.impl;

import com.dorvoro.gps.entity.AlarmEntity;
import com.dorvoro.gps.entity.DeviceEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.remote.api.DeviceApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class GroupDeviceApiImpl extends BaseModel implements DeviceApi {

    @Override
    public Observable<AlarmEntity> getAlarm(Map<String, Object> params) {
        // The map is passed to cancelAlarm as is, with no JSON body built here, unlike
        // getDeviceList.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).cancelAlarm(params);
    }

    @Override
    public Observable<List<DeviceEntity>> getDeviceList(Map<String, Object> params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        return Objects.requireNonNull(TokenCache.loadAccessToken()).queryTrackDataByGroupId(body);
    }
}
