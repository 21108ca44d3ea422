/*
 * Holds the presenter only to reach its view through the static getUploadView accessor; each
 * emitted PhotoEntity goes to onPhotoSaved, so that view must be a PhotoView or the cast throws.
 */
package app.gps.presenter;

import com.dorvoro.gps.entity.PhotoEntity;

import app.alarm.contract.PhotoView;
import app.rx.SimpleObserver;

/**
 * Sends the uploaded head image result to the PhotoView.
 */
public class UploadHeadImageObserver extends SimpleObserver<PhotoEntity> {

    public final ProfilePresenter presenter;

    public UploadHeadImageObserver(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(PhotoEntity photoEntity) {
        ((PhotoView) ProfilePresenter.getUploadView(presenter)).onPhotoSaved(photoEntity);
    }
}
