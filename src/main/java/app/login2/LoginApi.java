package app.login2;

import com.dorvoro.gps.entity.UserEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.Map;

/**
 * Login model contract; the map carries the token login parameters.
 */
public interface LoginApi extends Model {

    k_2<UserEntity> login(Map<String, Object> param);

}
