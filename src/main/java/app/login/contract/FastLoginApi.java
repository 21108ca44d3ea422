/*
 * Model contract whose one call sends a field map and emits the user reply.
 */
package app.login.contract;

import com.dorvoro.gps.entity.UserEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

public interface FastLoginApi extends Model {
    Observable<UserEntity> fastLogin(Map<String, Object> map);
}
