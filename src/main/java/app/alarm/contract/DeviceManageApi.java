/*
 * Model contract for devices: one call fetches DeviceManageEntity items and another submits a
 * change and emits BaseData, both built from parameter maps.
 */
package app.alarm.contract;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceManageEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DeviceManageApi extends Model {
    Observable<BaseData> submitDeviceChange(Map<String, Object> params);

    Observable<List<DeviceManageEntity>> fetchDevices(Map<String, Object> params);
}
