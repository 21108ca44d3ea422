/*
 * Model contract that uploads one image file and emits a PhotoEntity.
 */
package app.alarm.contract;

import com.dorvoro.gps.entity.PhotoEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.io.File;

public interface PhotoUploadApi extends Model {
    Observable<PhotoEntity> uploadImage(File file);
}
