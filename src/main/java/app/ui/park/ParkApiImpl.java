/*
 * Implements the park requests against the object TokenCache.loadAccessToken() returns. Parks and
 * trips are sent as UTF-8 JSON bodies built from the parameter map, while the track request hands
 * the map itself to getTrackData with no body.
 */
package app.ui.park;

import com.dorvoro.gps.entity.ParkEntity;
import com.dorvoro.gps.entity.TrackEntity;
import com.dorvoro.gps.entity.TripEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ParkApiImpl extends BaseModel implements ParkApi {

    @Override
    public Observable<List<ParkEntity>> fetchParks(Map<String, Object> params) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject(params);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        return TokenCache.loadAccessToken().getParkList(body);
    }

    @Override
    public Observable<List<TripEntity>> fetchTrips(Map<String, Object> params) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject(params);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        return TokenCache.loadAccessToken().getTripData(body);
    }

    @Override
    public Observable<TrackEntity> fetchTrack(Map<String, Object> params) {
        // Unlike the other two, the map reaches getTrackData unconverted, so its keys and value
        // types are exactly what loadTrack put in.
        return TokenCache.loadAccessToken().getTrackData(params);
    }
}
