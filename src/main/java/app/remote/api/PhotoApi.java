/*
 * Declares the model call that uploads a photo file together with an integer code.
 */
package app.remote.api;

import com.dorvoro.gps.entity.PhotoEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.io.File;

public interface PhotoApi extends Model {
    /**
     * Upload Photo
     */
    Observable<PhotoEntity> uploadPhoto(File photo,int code);

}
