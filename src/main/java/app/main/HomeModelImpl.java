package app.main;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceManageEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import f.a.k_2;

import i.C;
import i.N;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class HomeModelImpl extends BaseModel implements HomeModel {

    @Override
    public k_2<BaseData> logout(Map<String, Object> info) {
        if (null != info) {
            return Objects.requireNonNull(TokenCache.loadAccessToken()).a(info);
        }
        return null;
    }

    @Override
    public k_2<List<DeviceManageEntity>> getDeviceList(Map<String, Object> info) {
        N paramsRequest = N
                .a(C.b("application/json; charset=utf-8"),
                        new JSONObject(info).toString()
                );
        return Objects.requireNonNull(TokenCache.loadAccessToken()).R(paramsRequest);
    }
}
