/*
 * Implements ControlApi by forwarding each call to the service object returned by
 * TokenCache.loadAccessToken(). Objects.requireNonNull makes a null result throw
 * NullPointerException as soon as the method is called, before any Observable exists. Most methods
 * hand the parameter map straight to the service, but fetchVehicles serializes it to JSON first.
 */
package app.control;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.NodeEntity;
import com.dorvoro.gps.entity.ParentNodeEntity;
import com.dorvoro.gps.entity.VehicleEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ControlApiImpl extends BaseModel implements ControlApi {

    @Override
    public io.reactivex.Observable<NodeEntity> fetchNode(Map<String, Object> params) {
        return Objects.requireNonNull(TokenCache.loadAccessToken()).getHoldName(params);
    }

    @Override
    public io.reactivex.Observable<List<VehicleEntity>> fetchVehicles(Map<String, Object> params) {
        // Gson turns the map into a JSON body, so the Filter list and hold id list from
        // ControlPresenter.loadVehicles travel as JSON arrays.
        RequestBody request = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return Objects.requireNonNull(TokenCache.loadAccessToken()).queryVehicleList(request);
    }

    /**
     * Bind goes to addFocusCar and unbind to deleteFocusCar on the service.
     */
    @Override
    public io.reactivex.Observable<ResponseBody> bindObject(Map<String, Object> params) {
        return Objects.requireNonNull(TokenCache.loadAccessToken()).addFocusCar(params);
    }

    @Override
    public io.reactivex.Observable<ResponseBody> unbindObject(Map<String, Object> params) {
        return Objects.requireNonNull(TokenCache.loadAccessToken()).deleteFocusCar(params);
    }

    @Override
    public io.reactivex.Observable<ParentNodeEntity> fetchParentNode(Map<String, Object> params) {
        return Objects.requireNonNull(TokenCache.loadAccessToken()).getNodeInfo(params);
    }

    @Override
    public io.reactivex.Observable<List<NodeEntity>> fetchNodes(Map<String, Object> params) {
        return Objects.requireNonNull(TokenCache.loadAccessToken()).getNodeList(params);
    }
}
