package app.alarm;

import com.dorvoro.gps.entity.AlarmEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import f.a.k_2;

import java.util.Map;

/**
 * Both queries call TokenCache.loadAccessToken() on every request and pass the parameter map
 * through unchanged.
 */
public class AlarmServiceImpl extends BaseModel implements AlarmService {
    @Override
    public k_2<AlarmEntity> queryAlarmList(Map<String, Object> map) {
        return TokenCache.loadAccessToken().getAlarmList(map);
    }

    @Override
    public k_2<AlarmEntity> queryAlarmDetail(Map<String, Object> map) {
        return TokenCache.loadAccessToken().getAlarmDetail(map);
    }
}
