/*
 * View callbacks for MiscApi's results: a BaseData, the admin count, the uploaded photo and the
 * SIM info, one method per result type.
 */
package app.alarm.contract;

import com.dorvoro.gps.entity.AdminCountEntity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.PhotoEntity;
import com.dorvoro.gps.entity.SimEntity;

import app.mvp.view.BaseView;

public interface MiscView extends BaseView {
    void onBaseData(BaseData data);

    void onAdminCount(AdminCountEntity data);

    void onPhotoUploaded(PhotoEntity data);

    void onSimInfo(SimEntity data);
}
