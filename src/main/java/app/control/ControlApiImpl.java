package app.control;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.NodeEntity;
import com.dorvoro.gps.entity.ParentNodeEntity;
import com.dorvoro.gps.entity.VehicleEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import i.C;
import i.N;
import i.Q;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Every call first gets the service from TokenCache; requireNonNull throws NullPointerException at
 * once if it is null, rather than failing later.
 */
public class ControlApiImpl extends BaseModel implements ControlApi {

    @Override
    public f.a.k_2<NodeEntity> fetchNode(Map<String, Object> params) {
        return Objects.requireNonNull(TokenCache.loadAccessToken()).fetchNode(params);
    }

    @Override
    public f.a.k_2<List<VehicleEntity>> fetchVehicles(Map<String, Object> params) {
        // Only the vehicle query is sent as a JSON body. Its nested filter list and hold-ID list
        // could not be sent as plain map parameters.
        N request = N.a(
                C.b("application/json; charset=utf-8"),
                new Gson().toJson(params));
        // The same cached service is used as for the map-based calls.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).fetchVehicles(request);
    }

    @Override
    public f.a.k_2<Q> bindObject(Map<String, Object> params) {
        return Objects.requireNonNull(TokenCache.loadAccessToken()).bindObject(params);
    }

    @Override
    public f.a.k_2<Q> unbindObject(Map<String, Object> params) {
        return Objects.requireNonNull(TokenCache.loadAccessToken()).unbindObject(params);
    }

    @Override
    public f.a.k_2<ParentNodeEntity> fetchParentNode(Map<String, Object> params) {
        return Objects.requireNonNull(TokenCache.loadAccessToken()).fetchParentNode(params);
    }

    @Override
    public f.a.k_2<List<NodeEntity>> fetchNodes(Map<String, Object> params) {
        return Objects.requireNonNull(TokenCache.loadAccessToken()).fetchNodes(params);
    }
}
