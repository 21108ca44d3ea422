package app.alarm;

import com.dorvoro.gps.entity.AlarmEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.Map;

/**
 * Alarm queries; each map holds the request parameters that AlarmPresenter builds.
 */
public interface AlarmService extends Model {
    k_2<AlarmEntity> queryAlarmList(Map<String, Object> map);

    k_2<AlarmEntity> queryAlarmDetail(Map<String, Object> map);
}
