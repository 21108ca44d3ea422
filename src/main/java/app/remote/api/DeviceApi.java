/*
 * Declares the model calls for a group's device list and for its alarm, each taking request fields
 * as a map and returning an Observable reply.
 */
package app.remote.api;

import com.dorvoro.gps.entity.AlarmEntity;
import com.dorvoro.gps.entity.DeviceEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DeviceApi extends Model {
    /**
     * Get device list
     */
    Observable<List<DeviceEntity>> getDeviceList(Map<String, Object> params);


    /**
     * get alarm
     */
    Observable<AlarmEntity> getAlarm(Map<String, Object> params);


}
