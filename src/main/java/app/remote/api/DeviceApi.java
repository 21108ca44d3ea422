package app.remote.api;

import com.dorvoro.gps.entity.AlarmEntity;
import com.dorvoro.gps.entity.DeviceEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.List;
import java.util.Map;

/**
 * Model for the device list and alarm queries; each takes request fields as a map.
 */
public interface DeviceApi extends Model {
    /**
     * Get device list
     */
    k_2<List<DeviceEntity>> getDeviceList(Map<String, Object> params);


    /**
     * get alarm
     */
    k_2<AlarmEntity> getAlarm(Map<String, Object> params);


}
