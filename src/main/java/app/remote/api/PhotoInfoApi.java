package app.remote.api;

import com.dorvoro.gps.entity.BaseData;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.Map;

/**
 * Model that sends photo metadata as a map of fields.
 */
public interface PhotoInfoApi extends Model {
    /**
     * Upload Photo info
     */
    k_2<BaseData> uploadPhotoInfo(Map<String, Object> params);
}
