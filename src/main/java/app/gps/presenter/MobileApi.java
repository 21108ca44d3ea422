/*
 * Declares the two mobile-number requests, sending a bind code and checking a number; each takes a
 * parameter map and returns an Observable of BaseData.
 */
package app.gps.presenter;

import com.dorvoro.gps.entity.BaseData;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

public interface MobileApi extends Model {

    Observable<BaseData> sendBindCode(Map<String, Object> map);

    Observable<BaseData> checkMobile(Map<String, Object> map);

}
