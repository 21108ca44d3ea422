/*
 * Notifies the device view of a successful save when the save request emits.
 * DeviceDetailPresenter.saveDeviceInfo subscribes it for both the photo and the no-photo path.
 */
package app.device.detail;

import com.dorvoro.gps.entity.BaseData;

import app.rx.SimpleObserver;

public class DeviceSaveCallback extends SimpleObserver<BaseData> {
    public final DeviceDetailPresenter presenter;

    public DeviceSaveCallback(DeviceDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseData result) {
        DeviceDetailPresenter.getViewForSave(presenter).onSaveSuccess();
    }
}
