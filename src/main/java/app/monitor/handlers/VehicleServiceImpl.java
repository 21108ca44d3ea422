/*
 * Serializes the parameter map to a JSON request body and sends it through the API object from
 * TokenCache.loadAccessToken, returning that call's Observable unchanged.
 */
package app.monitor.handlers;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.VehicleEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

public class VehicleServiceImpl extends BaseModel implements VehicleService {

    @Override
    public io.reactivex.Observable<List<VehicleEntity>> fetchVehicles(Map<String, Object> params) {
        // Gson turns nested values such as the filter list and hold id list into JSON arrays; a
        // new Gson instance is made per call.
        RequestBody request = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return TokenCache.loadAccessToken().queryVehicleList(request);
    }
}
