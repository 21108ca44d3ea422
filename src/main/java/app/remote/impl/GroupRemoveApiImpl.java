package app.remote.impl;

import com.dorvoro.gps.entity.BaseData;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.remote.api.GroupRemoveApi;

import f.a.k_2;

import i.C;
import i.N;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Serializes the parameter map to a JSON body and sends the group removal request.
 */
public class GroupRemoveApiImpl extends BaseModel implements GroupRemoveApi {

    @Override
    public k_2<BaseData> removeGroup(Map<String, Object> params) {
        N body = N.a(C.b("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        // Throws NullPointerException if TokenCache returns no service.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).removeGroup(body);
    }
}
