/*
 * Carries fence list and delete requests: each method serializes its parameter map to JSON with
 * Gson, wraps it as a UTF-8 JSON request body, and posts it through the object from
 * TokenCache.loadAccessToken.
 */
package app.fence;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.FenceEntity;

import app.mvp.model.BaseModel;
import app.api.TokenCache;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FenceListApiImpl extends BaseModel implements FenceHttpService {
    @Override
    public Observable<BaseData> deleteFences(Map<String, Object> params) {
        // An Integer array in the map becomes a JSON array, so idArray {5} is sent as [5].
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        // requireNonNull throws NullPointerException at once if loadAccessToken returns null.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).deleteCenterCircle(requestBody);
    }

    @Override
    public Observable<List<FenceEntity>> queryFences(Map<String, Object> params) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        // The returned observable is handed back as is; this method only builds the body.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).getRegionCircleList(requestBody);
    }
}
