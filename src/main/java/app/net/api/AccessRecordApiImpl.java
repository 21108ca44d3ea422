/*
 * Turns a parameter map into a UTF-8 JSON request body and returns the access-record request built
 * from it by getAccessRecords on the object TokenCache.loadAccessToken() returns, as an Observable
 * of entities.
 */
package app.net.api;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.AccessRecordsEntity;

import app.api.TokenCache;
import app.monitor.contract.AccessRecordApi;
import app.mvp.model.BaseModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class AccessRecordApiImpl extends BaseModel implements AccessRecordApi {

    @Override
    public Observable<List<AccessRecordsEntity>> fetchAccessRecords(Map<String, Object> params) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // Gson serializes the whole map, so each key becomes a JSON field name.
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(mediaType, json);
        return TokenCache.loadAccessToken().getAccessRecords(body);
    }
}
