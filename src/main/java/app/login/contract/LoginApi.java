/*
 * Model contract for code sending, code login and password login, each taking a field map and
 * returning an Observable of the server reply.
 */
package app.login.contract;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.UserEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginApi extends Model {
    Observable<BaseData> sendVCode(Map<String, Object> map);
    Observable<UserEntity> verifyVCode(Map<String, Object> map);
    Observable<UserEntity> loginWithPassword(String name,Map<String, Object> map);
}
