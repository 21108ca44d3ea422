/*
 * Model contract that fetches one TrackEntity from a parameter map through an Observable.
 */
package app.alarm.contract;

import com.dorvoro.gps.entity.TrackEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

public interface TrackApi extends Model {
    Observable<TrackEntity> fetchTrack(Map<String, Object> params);
}
