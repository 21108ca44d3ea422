/*
 * Implements the login model over the service object from TokenCache.loadAccessToken. Code sending
 * serializes the map to a JSON request body, while code login and password login pass the map as
 * it stands.
 */
package app.login.model;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.UserEntity;

import app.api.TokenCache;
import app.login.contract.LoginApi;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;

import org.json.JSONObject;

public class LoginApiImpl extends BaseModel implements LoginApi {

    @Override
    public Observable<BaseData> sendVCode(Map<String, Object> map){
        // JSONObject turns the map's keys and values into a JSON object string, sent with a UTF-8
        // JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new JSONObject(map).toString());
        return TokenCache.loadAccessToken().getVerificationCode(body);
    }
    @Override
    public Observable<UserEntity> verifyVCode(Map<String, Object> map){
        return TokenCache.loadAccessToken().loginByVerificationCode(map);
    }
    @Override
    public Observable<UserEntity> loginWithPassword(String name,Map<String, Object> map){
        return TokenCache.loadAccessToken().loginApp(map);
    }
}
