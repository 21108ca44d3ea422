/*
 * Passes a fetched device detail to the view for display. DeviceDetailPresenter.loadDeviceDetail
 * subscribes a new instance for each load.
 */
package app.device.detail;

import com.dorvoro.gps.entity.DeviceDetailEntity;

import app.rx.SimpleObserver;

public class DeviceDetailCallback extends SimpleObserver<DeviceDetailEntity> {
    public final DeviceDetailPresenter presenter;

    public DeviceDetailCallback(DeviceDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(DeviceDetailEntity result) {
        DeviceDetailPresenter.getViewForDeviceLoad(presenter).showDeviceDetail(result);
    }
}
