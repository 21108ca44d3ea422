/*
 * Receives the device list from the main presenter's request and hands it unchanged to the
 * presenter's view through the presenter's static view accessor.
 */
package app.main;

import com.dorvoro.gps.entity.DeviceManageEntity;

import app.rx.SimpleObserver;

import java.util.List;

public class DeviceListObserver extends SimpleObserver<List<DeviceManageEntity>> {

    public final MainPresenter presenter;

    public DeviceListObserver(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<DeviceManageEntity> deviceManageEntities) {
        ((MainView) MainPresenter.getView(presenter)).showDeviceList(deviceManageEntities);
    }
}
