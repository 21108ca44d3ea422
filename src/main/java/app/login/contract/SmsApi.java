package app.login.contract;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.CodeEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.Map;

/**
 * Model for the SMS code screen. Both calls take the request fields as a map and return a k_2 of
 * the server reply.
 */
public interface SmsApi extends Model {
    k_2<CodeEntity> requestCode(Map<String,Object> map);
    k_2<BaseData> verifyCode(Map<String,Object> map);
}
