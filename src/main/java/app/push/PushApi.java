package app.push;

import com.dorvoro.gps.entity.PushEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.Map;

/**
 * Reads and writes the push-flag pair for the logged-in user.
 */
public interface PushApi extends Model {

    k_2<PushEntity> fetchPushFlags(Map<String,Object> request);
    k_2<PushEntity> updatePushFlags(Map<String,Object> request);
}
