package app.pwd;

import com.dorvoro.gps.entity.BaseData;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import i.MediaType;
import i.RequestBody;

import java.util.Map;

import org.json.JSONObject;

import f.a.k_2;

public class PwdApiImpl extends BaseModel implements PwdApi {

    @Override
    public k_2<BaseData> changePassword(Map<String, Object> request) {
        // Change-password and login post the map as a JSON body, whereas logout sends the map as
        // it is.
        RequestBody body = RequestBody.create(MediaType.b
                ("application/json; charset=utf-8"), (new JSONObject(request)).toString());

        return TokenCache.loadAccessToken().changePassword(body);
    }

    @Override
    public k_2<BaseData> logout(Map<String, Object> request) {
        // A null request yields null, so callers chaining on the result must pass a map.
        if (request != null) {
            return TokenCache.loadAccessToken().logout(request);
        }

        return null;

    }

    @Override
    public k_2<BaseData> loginByPassword(Map<String, Object> request) {
        RequestBody body = RequestBody.create(MediaType.b
                ("application/json; charset=utf-8"), (new JSONObject(request)).toString());

        return TokenCache.loadAccessToken().loginByPassword(body);
    }
}
