package app.login.contract;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.CodeEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Model for the SMS code screen. Both calls take the request fields as a map and return a Observable of
 * the server reply.
 */
public interface SmsApi extends Model {
    Observable<CodeEntity> requestCode(Map<String,Object> map);
    Observable<BaseData> verifyCode(Map<String,Object> map);
}
