/*
 * Holds the presenter only to reach its view through the static getAddDeviceView accessor; each
 * emitted BaseData is passed to onPhotoInfoSaved after a cast to PhotoView.
 */
package app.gps.presenter;

import com.dorvoro.gps.entity.BaseData;

import app.alarm.contract.PhotoView;
import app.rx.SimpleObserver;

/**
 * Sends the result of adding a device to the PhotoView.
 */
public class AddDeviceObserver extends SimpleObserver<BaseData> {

    public final ProfilePresenter presenter;

    public AddDeviceObserver(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseData baseData) {
        ((PhotoView) ProfilePresenter.getAddDeviceView(presenter)).onPhotoInfoSaved(baseData);
    }
}
