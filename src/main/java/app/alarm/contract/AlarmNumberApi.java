/*
 * Model contract for alarm numbers: one fetch that returns the entries and three edits that emit
 * BaseData, all taking parameter maps.
 */
package app.alarm.contract;

import com.dorvoro.gps.entity.AlarmNumberEntity;
import com.dorvoro.gps.entity.BaseData;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface AlarmNumberApi extends Model {
    Observable<List<AlarmNumberEntity>> fetchAlarmNumbers(Map<String, Object> params);

    Observable<BaseData> updateAlarmNumber(Map<String, Object> params);

    Observable<BaseData> deleteAlarmNumber(Map<String, Object> params);

    Observable<BaseData> addAlarmNumber(Map<String, Object> params);
}
