/*
 * Declares the three park-screen requests, each taking a parameter map and returning an
 * Observable: the park list, the trip list and a single track.
 */
package app.ui.park;

import com.dorvoro.gps.entity.ParkEntity;
import com.dorvoro.gps.entity.TrackEntity;
import com.dorvoro.gps.entity.TripEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ParkApi extends Model {

    Observable<List<ParkEntity>> fetchParks(Map<String, Object> params);
    Observable<List<TripEntity>> fetchTrips(Map<String, Object> params);
    Observable<TrackEntity> fetchTrack(Map<String, Object> params);
}
