/*
 * Declares the model calls that fetch a device-manage list and send an update, each taking request
 * fields as a map and returning an Observable reply.
 */
package app.remote.api;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceManageEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DeviceManageApi extends Model {
    /**
     * Get device manage list
     */
    Observable<List<DeviceManageEntity>> getDeviceManageList(Map<String, Object> params);


    /**
     * Update Info
     */
    Observable<BaseData> updateDeviceManage(Map<String, Object> params);
}
