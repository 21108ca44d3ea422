/*
 * Passes the PhotoEntity returned by DevicePresenter.uploadDeviceImage to the MiscView through
 * onPhotoUploaded.
 */
package app.gps.presenter;

import app.alarm.contract.MiscView;
import app.rx.SimpleObserver;

import com.dorvoro.gps.entity.PhotoEntity;

public class DeviceUploadObserver extends SimpleObserver<PhotoEntity> {

    public final DevicePresenter presenter;

    public DeviceUploadObserver(DevicePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Adds nothing to SimpleObserver.onError, so a failed upload gets no callback from this class.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(PhotoEntity photoEntity) {
        ((MiscView) DevicePresenter.getUploadView(presenter)).onPhotoUploaded(photoEntity);
    }
}
