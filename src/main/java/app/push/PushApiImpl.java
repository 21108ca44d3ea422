package app.push;

import com.dorvoro.gps.entity.PushEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import f.a.k_2;

import java.util.Map;

/**
 * Delegates straight to the service object from TokenCache, so every request goes out with the
 * cached token's client.
 */
public class PushApiImpl extends BaseModel implements PushApi {

    @Override
    public k_2<PushEntity> fetchPushFlags(Map<String, Object> request) {
        return TokenCache.loadAccessToken().fetchPushFlags(request);
    }

    @Override
    public k_2<PushEntity> updatePushFlags(Map<String, Object> request) {
        return TokenCache.loadAccessToken().updatePushFlags(request);
    }
}
