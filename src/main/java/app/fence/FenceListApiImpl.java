package app.fence;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.FenceEntity;

import app.mvp.model.BaseModel;
import app.gps.core.api.ApiClient;

import f.a.k_2;

import i.C;
import i.N;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Both calls build the same UTF-8 JSON body from the map and call the service, which must not be
 * null.
 */
public class FenceListApiImpl extends BaseModel implements FenceHttpService {
    @Override
    public k_2<BaseData> deleteFences(Map<String, Object> params) {
        N requestBody = N.a(C.b("application/json; charset=utf-8"), new Gson().toJson(params));
        return Objects.requireNonNull(ApiClient.getService()).deleteFences(requestBody);
    }

    @Override
    public k_2<List<FenceEntity>> queryFences(Map<String, Object> params) {
        N requestBody = N.a(C.b("application/json; charset=utf-8"), new Gson().toJson(params));
        return Objects.requireNonNull(ApiClient.getService()).queryFences(requestBody);
    }
}
