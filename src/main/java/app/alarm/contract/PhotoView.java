/*
 * View callbacks for the two PhotoApi results: the uploaded photo and the saved photo details.
 */
package app.alarm.contract;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.PhotoEntity;

import app.mvp.view.BaseView;

public interface PhotoView extends BaseView {
    void onPhotoSaved(PhotoEntity data);

    void onPhotoInfoSaved(BaseData data);
}
