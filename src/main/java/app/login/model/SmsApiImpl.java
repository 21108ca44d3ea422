/*
 * Implements the SMS model: each call serializes the field map to a UTF-8 JSON request body and
 * passes it to the service from TokenCache.loadAccessToken, registCheck for requesting a code and
 * validateCode for checking one.
 */
package app.login.model;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.CodeEntity;

import app.api.TokenCache;
import app.login.contract.SmsApi;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;

import org.json.JSONObject;

public class SmsApiImpl extends BaseModel implements SmsApi {

    @Override
    public Observable<CodeEntity> requestCode(Map<String,Object> map){
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new JSONObject(map).toString());
        return TokenCache.loadAccessToken().registCheck(body);
    }
    @Override
    public Observable<BaseData> verifyCode(Map<String,Object> map){
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new JSONObject(map).toString());
        // The verify map arrives with lowercase keys mobile and code, as SmsPresenter.verifyCode
        // builds it.
        return TokenCache.loadAccessToken().validateCode(body);
    }
}
