package app.fence;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.FenceEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.List;
import java.util.Map;

/**
 * Fence list endpoints. Each takes a parameter map that is sent as a JSON request body.
 */
public interface FenceHttpService extends Model {
    k_2<BaseData> deleteFences(Map<String, Object> params);

    k_2<List<FenceEntity>> queryFences(Map<String, Object> params);
}
