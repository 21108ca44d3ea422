package app.alarm.contract;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.PhotoEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.io.File;
import java.util.Map;

/**
 * Photo upload tied to an objectId, plus a metadata submit.
 */
public interface PhotoApi extends Model {
    /**
     * May return null when the file does not exist.
     */
    k_2<PhotoEntity> uploadPhotoWithId(File file, String objectId);

    k_2<BaseData> submitPhotoInfo(Map<String, Object> params);
}
