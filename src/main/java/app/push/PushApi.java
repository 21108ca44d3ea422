/*
 * Model contract for push flags, with one read call and one write call, each taking a request map
 * and returning an RxJava Observable of PushEntity.
 */
package app.push;

import com.dorvoro.gps.entity.PushEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

public interface PushApi extends Model {

    Observable<PushEntity> fetchPushFlags(Map<String,Object> request);
    Observable<PushEntity> updatePushFlags(Map<String,Object> request);
}
