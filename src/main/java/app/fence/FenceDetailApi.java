package app.fence;

import com.dorvoro.gps.entity.FenceEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.Map;

/**
 * Fence creation endpoint; the map is serialized to JSON before sending.
 */
public interface FenceDetailApi extends Model {
    k_2<FenceEntity> addFence(Map<String, Object> param);
}
