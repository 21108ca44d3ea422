/*
 * Receives the vehicle list from an Rx stream and pushes it into DeviceDialog, storing it in the
 * dialog's devices field and replacing the adapter's rows.
 */
package app.dialog.click;

import com.dorvoro.gps.entity.DeviceManageEntity;
import com.dorvoro.gps.ui.dialog.DeviceDialog;

import app.rx.SimpleObserver;

import java.util.List;

/**
 * 获取车辆列表
 */
public class DeviceListObserver extends SimpleObserver<List<DeviceManageEntity>> {


    public final DeviceDialog dialog;

    public DeviceListObserver(DeviceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNext(List<DeviceManageEntity> entities) {
        // A null or empty list is ignored, so the dialog keeps whatever rows it already had.
        if (entities != null && entities.size() != 0) {
            dialog.devices = entities;
            dialog.adapter.setNewInstance(entities);
        }
    }

}
