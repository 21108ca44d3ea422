/*
 * Callback that hands the view the reply to a photo upload.
 */
package app.remote.api;

import com.dorvoro.gps.entity.PhotoEntity;

import app.mvp.view.BaseView;

public interface PhotoView extends BaseView {
    /**
     * return upload photo info
     */
    void onPhotoUploaded(PhotoEntity entity);
}
