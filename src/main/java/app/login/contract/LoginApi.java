package app.login.contract;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.UserEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.Map;

/**
 * Model for the login screen: send a code, log in with a code, or log in with a password.
 */
public interface LoginApi extends Model {
    k_2<BaseData> sendVCode(Map<String, Object> map);
    k_2<UserEntity> verifyVCode(Map<String, Object> map);
    k_2<UserEntity> loginWithPassword(String name,Map<String, Object> map);
}
