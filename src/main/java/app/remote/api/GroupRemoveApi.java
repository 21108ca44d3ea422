/*
 * Declares one model call for removing a group, taking its request fields as a map.
 */
package app.remote.api;

import com.dorvoro.gps.entity.BaseData;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

public interface GroupRemoveApi extends Model {
    /**
     * remove group
     */
    Observable<BaseData> removeGroup(Map<String, Object> params);


}
