package app.control;

import com.dorvoro.gps.entity.NodeEntity;
import com.dorvoro.gps.entity.ParentNodeEntity;
import com.dorvoro.gps.entity.VehicleEntity;

import app.mvp.model.Model;

import okhttp3.ResponseBody;

import java.util.List;
import java.util.Map;

/**
 * Each call builds a request from the given parameter map and returns it as an io.reactivex.Observable stream.
 */
public interface ControlApi extends Model {

    io.reactivex.Observable<NodeEntity> fetchNode(Map<String, Object> params);
    io.reactivex.Observable<List<VehicleEntity>> fetchVehicles(Map<String, Object> params);

    /**
     * Bind and unbind results are passed on as ResponseBody without being parsed here.
     */
    io.reactivex.Observable<ResponseBody> bindObject(Map<String, Object> params);
    io.reactivex.Observable<ResponseBody> unbindObject(Map<String, Object> params);
    io.reactivex.Observable<ParentNodeEntity> fetchParentNode(Map<String, Object> params);
    io.reactivex.Observable<List<NodeEntity>> fetchNodes(Map<String, Object> params);
}
