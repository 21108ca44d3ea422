/*
 * Saves a fence by serializing the parameter map to a JSON request body and posting it through the
 * object returned by TokenCache.loadAccessToken.
 */
package app.fence;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.FenceEntity;

import app.mvp.model.BaseModel;
import app.api.TokenCache;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;
import java.util.Objects;

public class FenceDetailApiImpl extends BaseModel implements FenceDetailApi {
    @Override
    public Observable<FenceEntity> addFence(Map<String, Object> param) {
        // Gson turns the map into one JSON object, so each map key becomes a field name in the
        // body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param));
        // requireNonNull throws NullPointerException at once if loadAccessToken returns null.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).saveCenterCircle(requestBody);
    }
}
