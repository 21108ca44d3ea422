/*
 * Implements PwdApi over the service from TokenCache.loadAccessToken. changePassword and
 * loginByPassword serialise the request map into a JSON body with a UTF-8 content type, while
 * logout sends the map as is through setRegistrationId.
 */
package app.pwd;

import com.dorvoro.gps.entity.BaseData;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;

import org.json.JSONObject;

import io.reactivex.Observable;

public class PwdApiImpl extends BaseModel implements PwdApi {

    @Override
    public Observable<BaseData> changePassword(Map<String, Object> request) {
        // JSONObject turns each map entry into a top-level JSON field, so the key spelling used in
        // PwdPresenter becomes the field name in the request.
        RequestBody body = RequestBody.create(MediaType.parse
                ("application/json; charset=utf-8"), (new JSONObject(request)).toString());

        return TokenCache.loadAccessToken().updateUserPassword(body);
    }

    @Override
    public Observable<BaseData> logout(Map<String, Object> request) {
        if (request != null) {
            return TokenCache.loadAccessToken().setRegistrationId(request);
        }

        return null;

    }

    @Override
    public Observable<BaseData> loginByPassword(Map<String, Object> request) {
        RequestBody body = RequestBody.create(MediaType.parse
                ("application/json; charset=utf-8"), (new JSONObject(request)).toString());

        return TokenCache.loadAccessToken().resetPasswordByCode(body);
    }
}
