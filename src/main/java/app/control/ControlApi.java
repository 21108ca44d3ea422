package app.control;

import com.dorvoro.gps.entity.NodeEntity;
import com.dorvoro.gps.entity.ParentNodeEntity;
import com.dorvoro.gps.entity.VehicleEntity;

import app.mvp.model.Model;

import i.Q;

import java.util.List;
import java.util.Map;

/**
 * Each call builds a request from the given parameter map and returns it as an f.a.k_2 stream.
 */
public interface ControlApi extends Model {

    f.a.k_2<NodeEntity> fetchNode(Map<String, Object> params);
    f.a.k_2<List<VehicleEntity>> fetchVehicles(Map<String, Object> params);

    /**
     * Bind and unbind results are passed on as Q without being parsed here.
     */
    f.a.k_2<Q> bindObject(Map<String, Object> params);
    f.a.k_2<Q> unbindObject(Map<String, Object> params);
    f.a.k_2<ParentNodeEntity> fetchParentNode(Map<String, Object> params);
    f.a.k_2<List<NodeEntity>> fetchNodes(Map<String, Object> params);
}
