/*
 * Model contract for track data: delete, add and fetch calls, each taking a request map and
 * returning an Observable of BaseData, AddTrackEntity or TrackEntity respectively.
 */
package app.track;

import com.dorvoro.gps.entity.AddTrackEntity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.TrackEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.Map;

public interface TrackApi extends Model {

    Observable<BaseData> deleteTrack(Map<String,Object> request);
    Observable<AddTrackEntity> addTrack(Map<String,Object> request);
    Observable<TrackEntity> fetchTrack(Map<String,Object> request);
}
