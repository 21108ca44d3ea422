/*
 * Sends a parameter map as a UTF-8 JSON body to getTemperatures on the object
 * TokenCache.loadAccessToken() returns, yielding an Observable list of temperature entities.
 */
package app.net.api;

import com.dorvoro.gps.entity.TemperatureEntity;

import app.api.TokenCache;
import app.monitor.contract.TemperatureApi;
import app.mvp.model.BaseModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TemperatureApiImpl extends BaseModel implements TemperatureApi {

    @Override
    public Observable<List<TemperatureEntity>> fetchTemperatures(Map<String, Object> params) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // The org.json object is built from the map's entries, so every key must be a String; its
        // text form becomes the body.
        JSONObject object = new JSONObject(params);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        return TokenCache.loadAccessToken().getTemperatures(body);
    }
}
