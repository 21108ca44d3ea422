/*
 * Model contract for the fence list: one call removes fences and another fetches a list of them,
 * both taking a map of request parameters.
 */
package app.fence;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.FenceEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface FenceHttpService extends Model {
    Observable<BaseData> deleteFences(Map<String, Object> params);

    Observable<List<FenceEntity>> queryFences(Map<String, Object> params);
}
