/*
 * Implements LoginApi by passing the parameter map unchanged to loginByToken on the object that
 * TokenCache.loadAccessToken returns.
 */
package app.login2;

import com.dorvoro.gps.entity.UserEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class LoginModel extends BaseModel implements LoginApi {

    @Override
    public Observable<UserEntity> login(Map<String, Object> param) {
        return TokenCache.loadAccessToken().loginByToken(param);
    }
}
