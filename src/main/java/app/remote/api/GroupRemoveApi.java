package app.remote.api;

import com.dorvoro.gps.entity.BaseData;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.Map;

/**
 * Model for deleting a group; parameters are passed as a map.
 */
public interface GroupRemoveApi extends Model {
    /**
     * remove group
     */
    k_2<BaseData> removeGroup(Map<String, Object> params);


}
