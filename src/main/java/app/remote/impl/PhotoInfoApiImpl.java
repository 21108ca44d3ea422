/*
 * Implements PhotoInfoApi by encoding the map as a UTF-8 JSON body and passing it to
 * updateGroupMainInfo on the object from TokenCache.loadAccessToken().
 */
package app.remote.impl;

import com.dorvoro.gps.entity.BaseData;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.remote.api.PhotoInfoApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class PhotoInfoApiImpl extends BaseModel implements PhotoInfoApi {

    @Override
    public Observable<BaseData> uploadPhotoInfo(Map<String, Object> params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        // Throws NullPointerException before any request when loadAccessToken returns null.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).updateGroupMainInfo(body);
    }


}
