/*
 * Model contract for the password flows (change password, logout and password login); each takes a
 * request map and returns an Observable of BaseData.
 */
package app.pwd;

import com.dorvoro.gps.entity.BaseData;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

public interface PwdApi extends Model {

    Observable<BaseData> changePassword(Map<String,Object> request);
    Observable<BaseData> logout(Map<String,Object> request);
    Observable<BaseData> loginByPassword(Map<String,Object> request);
}
