package app.gps.presenter;

import com.dorvoro.gps.entity.BaseData;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.Map;

/**
 * Model for sending a bind code and checking a mobile number.
 */
public interface MobileApi extends Model {

    k_2<BaseData> sendBindCode(Map<String, Object> map);

    k_2<BaseData> checkMobile(Map<String, Object> map);

}
