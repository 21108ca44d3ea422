/*
 * Callback that delivers the generic server reply to a photo-info upload.
 */
package app.remote.api;

import com.dorvoro.gps.entity.BaseData;

import app.mvp.view.BaseView;

public interface PhotoInfoView extends BaseView {
    /**
     * Upload photo info
     */
    void onUploadPhotoInfo(BaseData entity);
}
