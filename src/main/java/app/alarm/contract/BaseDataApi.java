/*
 * Model contract for two map-driven requests whose Observables both emit BaseData.
 */
package app.alarm.contract;

import com.dorvoro.gps.entity.BaseData;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

public interface BaseDataApi extends Model {
    Observable<BaseData> queryStatus(Map<String, Object> params);

    Observable<BaseData> submitCommon(Map<String, Object> params);
}
