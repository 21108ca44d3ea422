/*
 * Model contract that sends a parameter map and emits a ModifyInfoEntity through an Observable.
 */
package app.alarm.contract;

import com.dorvoro.gps.entity.ModifyInfoEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

public interface ModifyInfoApi extends Model {
    Observable<ModifyInfoEntity> fetchModifyInfo(Map<String, Object> params);
}
