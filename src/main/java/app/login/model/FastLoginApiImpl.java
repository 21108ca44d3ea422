/*
 * Implements the fast-login model by passing the field map as it stands to the regist call of the
 * service object that TokenCache.loadAccessToken returns.
 */
package app.login.model;

import com.dorvoro.gps.entity.UserEntity;

import app.api.TokenCache;
import app.login.contract.FastLoginApi;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class FastLoginApiImpl extends BaseModel implements FastLoginApi {

    @Override
    public Observable<UserEntity> fastLogin(Map<String, Object> map){
        return TokenCache.loadAccessToken().regist(map);
    }
}
