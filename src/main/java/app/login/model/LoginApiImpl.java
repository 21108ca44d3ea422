package app.login.model;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.UserEntity;

import app.api.TokenCache;
import app.login.contract.LoginApi;
import app.mvp.model.BaseModel;

import f.a.k_2;

import i.C;
import i.N;

import java.util.Map;

import org.json.JSONObject;

/**
 * Login model. Sending a code posts a JSON body, while both login calls pass the map straight
 * through.
 */
public class LoginApiImpl extends BaseModel implements LoginApi {

    @Override
    public k_2<BaseData> sendVCode(Map<String, Object> map){
        N body = N.a(C.b("application/json; charset=utf-8"),new JSONObject(map).toString());
        return TokenCache.loadAccessToken().sendVCode(body);
    }
    @Override
    public k_2<UserEntity> verifyVCode(Map<String, Object> map){
        // The map goes through as is, not as a JSON body like sendVCode.
        return TokenCache.loadAccessToken().verifyVCode(map);
    }
    @Override
    public k_2<UserEntity> loginWithPassword(String name,Map<String, Object> map){
        // The name argument is not sent; only the map reaches the service.
        return TokenCache.loadAccessToken().loginWithPassword(map);
    }
}
