/*
 * Declares the task device calls: a paged list fetch, and a per-device post reported as a BaseData
 * result.
 */
package app.device.detail;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.TaskDeviceEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface TaskDeviceApi extends Model {

    Observable<BaseData> postTaskDevice(Map<String, Object> params);

    Observable<List<TaskDeviceEntity>> fetchTaskDevices(Map<String, Object> params);
}
