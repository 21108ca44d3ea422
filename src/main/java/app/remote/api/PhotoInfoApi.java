/*
 * Declares the model call that sends photo info as a map of request fields.
 */
package app.remote.api;

import com.dorvoro.gps.entity.BaseData;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

public interface PhotoInfoApi extends Model {
    /**
     * Upload Photo info
     */
    Observable<BaseData> uploadPhotoInfo(Map<String, Object> params);
}
