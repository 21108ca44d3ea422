/*
 * Model contract for saving a fence: takes a parameter map and emits the fence entity from the
 * server.
 */
package app.fence;

import com.dorvoro.gps.entity.FenceEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

public interface FenceDetailApi extends Model {
    Observable<FenceEntity> addFence(Map<String, Object> param);
}
