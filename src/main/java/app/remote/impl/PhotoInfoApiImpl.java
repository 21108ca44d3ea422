package app.remote.impl;

import com.dorvoro.gps.entity.BaseData;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.remote.api.PhotoInfoApi;

import f.a.k_2;

import i.C;
import i.N;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Sends photo metadata as a JSON body.
 */
public class PhotoInfoApiImpl extends BaseModel implements PhotoInfoApi {

    @Override
    public k_2<BaseData> uploadPhotoInfo(Map<String, Object> params) {
        N body = N.a(C.b("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        // Throws NullPointerException when no service is cached.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).uploadPhotoInfo(body);
    }


}
