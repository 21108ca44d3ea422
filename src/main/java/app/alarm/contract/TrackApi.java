package app.alarm.contract;

import com.dorvoro.gps.entity.TrackEntity;

import app.mvp.model.Model;

import f.a.k_2;

import java.util.Map;

/**
 * Fetches a track for the given query parameters.
 */
public interface TrackApi extends Model {
    k_2<TrackEntity> fetchTrack(Map<String, Object> params);
}
