package app.fence;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.FenceEntity;

import app.mvp.model.BaseModel;
import app.gps.core.api.ApiClient;

import f.a.k_2;

import i.C;
import i.N;

import java.util.Map;
import java.util.Objects;

/**
 * Serializes the map with Gson into a UTF-8 JSON body. requireNonNull fails fast if the service is
 * absent.
 */
public class FenceDetailApiImpl extends BaseModel implements FenceDetailApi {
    @Override
    public k_2<FenceEntity> addFence(Map<String, Object> param) {
        N requestBody = N.a(C.b("application/json; charset=utf-8"), new Gson().toJson(param));
        return Objects.requireNonNull(ApiClient.getService()).addFence(requestBody);
    }
}
