/*
 * Model contract for uploading a photo file tied to an object id, and for submitting photo details
 * as a parameter map.
 */
package app.alarm.contract;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.PhotoEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

public interface PhotoApi extends Model {
    Observable<PhotoEntity> uploadPhotoWithId(File file, String objectId);

    Observable<BaseData> submitPhotoInfo(Map<String, Object> params);
}
