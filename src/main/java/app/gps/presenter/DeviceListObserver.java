/*
 * Hands the device list fetched by DeviceManagePresenter.queryDevicesByAdminType to the
 * DeviceManageView through onDevices.
 */
package app.gps.presenter;

import app.alarm.contract.DeviceManageView;
import app.rx.SimpleObserver;

import com.dorvoro.gps.entity.DeviceManageEntity;

import java.util.List;

public class DeviceListObserver extends SimpleObserver<List<DeviceManageEntity>> {

    public final DeviceManagePresenter presenter;

    public DeviceListObserver(DeviceManagePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The list is passed on exactly as received, even when it is empty; getListView yields a
     * BaseView, hence the cast.
     */
    @Override
    public void onNext(List<DeviceManageEntity> deviceManageEntities) {
        ((DeviceManageView) DeviceManagePresenter.getListView(presenter)).onDevices(deviceManageEntities);
    }
}
