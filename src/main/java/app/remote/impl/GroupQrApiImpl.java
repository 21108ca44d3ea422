/*
 * Implements GroupQrApi by sending the map as a JSON body to updateGroupMainRandom on the object
 * from TokenCache.loadAccessToken() and returning its Observable.
 */
package app.remote.impl;

import com.dorvoro.gps.entity.GroupQcodeEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.remote.api.GroupQrApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class GroupQrApiImpl extends BaseModel implements GroupQrApi {
    @Override
    public Observable<GroupQcodeEntity> getGroupQrcodeInfo(Map<String, Object> params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        // Throws NullPointerException synchronously if loadAccessToken returns null.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).updateGroupMainRandom(body);

    }
}
