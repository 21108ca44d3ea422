/*
 * Alarm model that forwards each parameter map unchanged to the API object from
 * TokenCache.loadAccessToken(), fetching that object again on every call.
 */
package app.alarm;

import com.dorvoro.gps.entity.AlarmEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class AlarmServiceImpl extends BaseModel implements AlarmService {
    @Override
    public Observable<AlarmEntity> queryAlarmList(Map<String, Object> map) {
        return TokenCache.loadAccessToken().getAlarmList(map);
    }

    @Override
    public Observable<AlarmEntity> queryAlarmDetail(Map<String, Object> map) {
        // Detail queries go through the API's cancelAlarm method.
        return TokenCache.loadAccessToken().cancelAlarm(map);
    }
}
