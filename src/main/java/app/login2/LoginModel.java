package app.login2;

import com.dorvoro.gps.entity.UserEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import f.a.k_2;

import java.util.Map;

/**
 * Each login call fetches the current token-based service instance.
 */
public class LoginModel extends BaseModel implements LoginApi {

    @Override
    public k_2<UserEntity> login(Map<String, Object> param) {
        return TokenCache.loadAccessToken().login(param);
    }
}
