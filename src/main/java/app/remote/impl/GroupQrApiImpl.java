package app.remote.impl;

import com.dorvoro.gps.entity.GroupQcodeEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.remote.api.GroupQrApi;

import f.a.k_2;

import i.C;
import i.N;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Sends the group QR code information request as a JSON body.
 */
public class GroupQrApiImpl extends BaseModel implements GroupQrApi {
    @Override
    public k_2<GroupQcodeEntity> getGroupQrcodeInfo(Map<String, Object> params) {
        N body = N.a(C.b("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        // Throws NullPointerException when no service is cached.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).getGroupQrcodeInfo(body);

    }
}
