package app.login.model;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.CodeEntity;

import app.api.TokenCache;
import app.login.contract.SmsApi;
import app.mvp.model.BaseModel;

import f.a.k_2;

import i.C;
import i.N;

import java.util.Map;

import org.json.JSONObject;

/**
 * Sends SMS requests as a JSON body built from the map, so the map values must be types JSONObject
 * can serialise.
 */
public class SmsApiImpl extends BaseModel implements SmsApi {

    @Override
    public k_2<CodeEntity> requestCode(Map<String,Object> map){
        // The keys go out exactly as given, so the case of "Mobile" versus "mobile" set by the
        // presenter reaches the server unchanged.
        N body = N.a(C.b("application/json; charset=utf-8"),new JSONObject(map).toString());
        return TokenCache.loadAccessToken().requestCode(body);
    }
    @Override
    public k_2<BaseData> verifyCode(Map<String,Object> map){
        N body = N.a(C.b("application/json; charset=utf-8"),new JSONObject(map).toString());
        return TokenCache.loadAccessToken().verifyCode(body);
    }
}
