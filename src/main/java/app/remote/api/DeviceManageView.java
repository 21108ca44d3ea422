/*
 * Callbacks through which the view receives a fetched device-manage list or the generic reply to
 * an update.
 */
package app.remote.api;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceManageEntity;

import app.mvp.view.BaseView;

import java.util.List;

public interface DeviceManageView extends BaseView {
    /**
     * Get Device Manage List
     */
    void onDeviceManageList(List<DeviceManageEntity> entity);

    void onDeviceManageUpdated(BaseData entity);
}
