/*
 * Model contract for sending an SMS verification code and for checking one, each returning an
 * Observable of BaseData.
 */
package app.pwd;

import com.dorvoro.gps.entity.BaseData;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

public interface VCodeApi extends Model {

    Observable<BaseData> sendVCode(Map<String,Object> request);
    Observable<BaseData> verifyVCode(Map<String,Object> request);
}
