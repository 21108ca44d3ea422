package app.remote.api;

import com.dorvoro.gps.entity.PhotoEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.io.File;

/**
 * Model that uploads a photo file together with an integer code.
 */
public interface PhotoApi extends Model {
    /**
     * Upload Photo
     */
    k_2<PhotoEntity> uploadPhoto(File photo,int code);

}
