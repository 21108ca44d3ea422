/*
 * Contract for token login: a parameter map goes in and an Observable of UserEntity comes out.
 */
package app.login2;

import com.dorvoro.gps.entity.UserEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginApi extends Model {

    Observable<UserEntity> login(Map<String, Object> param);

}
