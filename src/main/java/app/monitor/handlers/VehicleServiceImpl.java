package app.monitor.handlers;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.VehicleEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import i.C;
import i.N;

import java.util.List;
import java.util.Map;

public class VehicleServiceImpl extends BaseModel implements VehicleService {

    @Override
    public f.a.k_2<List<VehicleEntity>> fetchVehicles(Map<String, Object> params) {
        // The parameter map is serialized whole as a UTF-8 JSON body, so the map keys become the
        // request field names.
        N request = N.a(C.b("application/json; charset=utf-8"), new Gson().toJson(params));
        return TokenCache.loadAccessToken().post(request);
    }
}
