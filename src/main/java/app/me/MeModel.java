/*
 * Declares the single request the profile screen makes, returning the server's generic response
 * object.
 */
package app.me;

import com.dorvoro.gps.entity.BaseData;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

public interface MeModel extends Model {
    Observable<BaseData> fetchUserInfo(Map<String, Object> info);
}
