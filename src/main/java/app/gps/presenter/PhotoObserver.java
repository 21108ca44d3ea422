/*
 * Hands the PhotoEntity from PhotoPresenter.uploadPhoto to the PhotoUploadView's onImageUploaded
 * callback.
 */
package app.gps.presenter;

import app.alarm.contract.PhotoUploadView;
import app.rx.SimpleObserver;

import com.dorvoro.gps.entity.PhotoEntity;

public class PhotoObserver extends SimpleObserver<PhotoEntity>{

    public final PhotoPresenter presenter;

    public PhotoObserver(PhotoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * There is no onError override, so a failed upload produces no onImageUploaded call from this
     * class.
     */
    @Override
    public void onNext(PhotoEntity photoEntity) {
        ((PhotoUploadView) PhotoPresenter.getView(presenter)).onImageUploaded(photoEntity);

    }
}
