/*
 * Passes the PhotoEntity from PhotoUploadPresenter.uploadPhoto, with no null check, to the view's
 * onPhotoUploaded through getView; errors fall to the inherited SimpleObserver handling.
 */
package app.group.presenter;

import app.rx.SimpleObserver;
import app.remote.api.PhotoView;
import com.dorvoro.gps.entity.PhotoEntity;

public class PhotoUploadSubscriber extends SimpleObserver<PhotoEntity> {
    public final PhotoUploadPresenter presenter;

    public PhotoUploadSubscriber(PhotoUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(PhotoEntity entity) {
        ((PhotoView) PhotoUploadPresenter.getView(presenter)).onPhotoUploaded(entity);
    }
}
