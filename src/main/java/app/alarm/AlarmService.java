/*
 * Model contract for alarm requests: each method takes a parameter map and returns an RxJava
 * Observable of AlarmEntity.
 */
package app.alarm;

import com.dorvoro.gps.entity.AlarmEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

public interface AlarmService extends Model {
    Observable<AlarmEntity> queryAlarmList(Map<String, Object> map);

    Observable<AlarmEntity> queryAlarmDetail(Map<String, Object> map);
}
