package app.alarm.contract;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceManageEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.List;
import java.util.Map;

/**
 * Requests to change a device and to list devices.
 */
public interface DeviceManageApi extends Model {
    k_2<BaseData> submitDeviceChange(Map<String, Object> params);

    k_2<List<DeviceManageEntity>> fetchDevices(Map<String, Object> params);
}
