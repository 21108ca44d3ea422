/*
 * Model contract for unrelated requests: a settings submit and a profile update that emit
 * BaseData, an admin count, SIM info, and a photo upload that takes a File and an object id. All
 * of them except the upload take parameter maps.
 */
package app.alarm.contract;

import com.dorvoro.gps.entity.AdminCountEntity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.PhotoEntity;
import com.dorvoro.gps.entity.SimEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

public interface MiscApi extends Model {
    Observable<BaseData> submitSettings(Map<String, Object> params);

    Observable<AdminCountEntity> fetchAdminCount(Map<String, Object> params);

    Observable<PhotoEntity> uploadPhoto(File file, String objectId);

    Observable<SimEntity> fetchSimInfo(Map<String, Object> params);

    Observable<BaseData> updateProfile(Map<String, Object> params);
}
