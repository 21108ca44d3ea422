/*
 * Implements GroupRemoveApi. The map is encoded as a UTF-8 JSON body and handed to addGroupMain on
 * the object from TokenCache.loadAccessToken(), whose Observable is returned unchanged.
 */
package app.remote.impl;

import com.dorvoro.gps.entity.BaseData;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.remote.api.GroupRemoveApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class GroupRemoveApiImpl extends BaseModel implements GroupRemoveApi {

    @Override
    public Observable<BaseData> removeGroup(Map<String, Object> params) {
        // An empty map still sends a request, with the body {}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        return Objects.requireNonNull(TokenCache.loadAccessToken()).addGroupMain(body);
    }
}
