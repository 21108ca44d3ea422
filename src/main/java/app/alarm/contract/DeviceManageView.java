/*
 * View callbacks for the device list and for an operation result, which comes with an operation
 * string and an int position.
 */
package app.alarm.contract;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceManageEntity;

import app.mvp.view.BaseView;

import java.util.List;

public interface DeviceManageView extends BaseView {
    void onDeviceOperated(BaseData data, String operation, int position);

    void onDevices(List<DeviceManageEntity> data);
}
