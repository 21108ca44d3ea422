/*
 * Fetches track data by handing the raw parameter map to the TokenCache service's getTrackData,
 * with no JSON body built.
 */
package app.alarm.network;

import com.dorvoro.gps.entity.TrackEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.alarm.contract.TrackApi;

import io.reactivex.Observable;

import java.util.Map;
import java.util.Objects;

public class TrackApiImpl extends BaseModel implements TrackApi {
    @Override
    public Observable<TrackEntity> fetchTrack(Map<String, Object> params) {
        // A null service throws NullPointerException here.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).getTrackData(params);
    }
}
