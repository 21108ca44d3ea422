package app.track;

import com.dorvoro.gps.entity.AddTrackEntity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.TrackEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.Map;

/**
 * Network calls for the track screen; each takes a request parameter map and returns a stream of
 * the parsed reply.
 */
public interface TrackApi extends Model {

    k_2<BaseData> deleteTrack(Map<String,Object> request);
    k_2<AddTrackEntity> addTrack(Map<String,Object> request);
    k_2<TrackEntity> fetchTrack(Map<String,Object> request);
}
