/*
 * Implements VCodeApi over the service from TokenCache.loadAccessToken, which is checked with
 * requireNonNull so a missing service fails with NullPointerException at call time. verifyVCode
 * sends the map as a UTF-8 JSON body to validateCode, while sendVCode passes the map directly to
 * sendSms.
 */
package app.pwd;

import com.dorvoro.gps.entity.BaseData;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import io.reactivex.Observable;

public class VCodeApiImpl extends BaseModel implements VCodeApi {

    @Override
    public Observable<BaseData> verifyVCode(Map<String, Object> request) {
        RequestBody body = RequestBody.create(MediaType.parse
                ("application/json; charset=utf-8"), (new JSONObject(request)).toString());
        return Objects.requireNonNull(TokenCache.loadAccessToken()).validateCode(body);
    }

    @Override
    public Observable<BaseData> sendVCode(Map<String, Object> request) {
        return Objects.requireNonNull(TokenCache.loadAccessToken()).sendSms(request);
    }
}
