/*
 * Implements PushApi by passing each request map unchanged to the service object returned by
 * TokenCache.loadAccessToken: getPushFlag for reads and setPushFlag for writes.
 */
package app.push;

import com.dorvoro.gps.entity.PushEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class PushApiImpl extends BaseModel implements PushApi {

    @Override
    public Observable<PushEntity> fetchPushFlags(Map<String, Object> request) {
        return TokenCache.loadAccessToken().getPushFlag(request);
    }

    @Override
    public Observable<PushEntity> updatePushFlags(Map<String, Object> request) {
        return TokenCache.loadAccessToken().setPushFlag(request);
    }
}
