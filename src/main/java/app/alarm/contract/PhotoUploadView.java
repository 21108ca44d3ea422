/*
 * View callback that receives the PhotoEntity produced by an image upload.
 */
package app.alarm.contract;

import com.dorvoro.gps.entity.PhotoEntity;

import app.mvp.view.BaseView;

public interface PhotoUploadView extends BaseView {
    void onImageUploaded(PhotoEntity data);
}
