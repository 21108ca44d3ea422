package app.alarm.contract;

import com.dorvoro.gps.entity.PhotoEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.io.File;

/**
 * Image upload without an objectId; may return null.
 */
public interface PhotoUploadApi extends Model {
    k_2<PhotoEntity> uploadImage(File file);
}
