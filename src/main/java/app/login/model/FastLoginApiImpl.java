package app.login.model;

import com.dorvoro.gps.entity.UserEntity;

import app.api.TokenCache;
import app.login.contract.FastLoginApi;
import app.mvp.model.BaseModel;

import f.a.k_2;

import java.util.Map;

/**
 * Quick login passes the request map straight to the service, with no JSON body.
 */
public class FastLoginApiImpl extends BaseModel implements FastLoginApi {

    @Override
    public k_2<UserEntity> fastLogin(Map<String, Object> map){
        return TokenCache.loadAccessToken().fastLogin(map);
    }
}
