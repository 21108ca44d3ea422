/*
 * Turns each request's field map into a JSON request body and sends it through the service object
 * returned by TokenCache.loadAccessToken(). fetchHome posts to the home-data call, while
 * fetchHomeDetail posts to whatever path the caller passes. Both methods build the body the same
 * way, with a UTF-8 JSON media type.
 */
package app.home;

import androidx.annotation.NonNull;

import com.dorvoro.gps.entity.HomeDetailEntity;
import com.dorvoro.gps.entity.HomeEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;

import org.json.JSONObject;

public class HomeApiImpl extends BaseModel implements HomeApi {
    @Override
    public Observable<HomeEntity> fetchHome(@NonNull Map<String, Object> params) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // JSONObject(Map) takes the map's entries as JSON fields, so {loginKey=k, language=en}
        // becomes a body like {"loginKey":"k","language":"en"}.
        JSONObject json = new JSONObject(params);
        String jsonParams = json.toString();
        RequestBody request = RequestBody.create(mediaType, jsonParams);
        return TokenCache.loadAccessToken()
                .getHomeData(request);
    }

    @Override
    public Observable<HomeDetailEntity> fetchHomeDetail(@NonNull String apiPath, @NonNull Map<String, Object> params) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject json = new JSONObject(params);
        String jsonParams = json.toString();
        RequestBody request = RequestBody.create(mediaType, jsonParams);
        // apiPath is passed through unchanged; the presenter hands the same string to
        // HomeDetailObserver, which uses it to pick the chart type.
        return TokenCache.loadAccessToken()
                .postToPath(apiPath, request);
    }
}
