package app.remote.impl;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceManageEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.remote.api.DeviceManageApi;

import f.a.k_2;

import i.C;
import i.N;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Managed device requests; both send the map as a JSON body.
 */
public class DeviceManageApiImpl extends BaseModel implements DeviceManageApi {

    @Override
    public k_2<BaseData> updateDeviceManage(Map<String, Object> params) {
        // JSONObject turns the map into JSON, so the values must be types it can convert.
        N body = N.a(C.b("application/json; charset=utf-8"),
                new JSONObject(params).toString());

        return Objects.requireNonNull(TokenCache.loadAccessToken()).updateDeviceManage(body);
    }

    @Override
    public k_2<List<DeviceManageEntity>> getDeviceManageList(Map<String, Object> params) {
        N body = N.a(C.b("application/json; charset=utf-8"),
                new JSONObject(params).toString());


        // Throws NullPointerException if TokenCache returns no service.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).getDeviceManageList(body);
    }
}
