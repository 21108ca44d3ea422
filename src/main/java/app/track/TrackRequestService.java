/*
 * Builds the network calls for track data and saved tracks, each through the service returned by
 * TokenCache.loadAccessToken().
 */
package app.track;

import com.dorvoro.gps.entity.AddTrackEntity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.TrackEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;

import org.json.JSONObject;

public class TrackRequestService extends BaseModel implements TrackApi {

    @Override
    public Observable<BaseData> deleteTrack(Map<String, Object> params) {
        // Add and delete serialize the parameter map as a JSON object and send it as a UTF-8 JSON
        // request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(params).toString());
        return TokenCache.loadAccessToken().deleteUserFavTrack(body);
    }

    @Override
    public Observable<AddTrackEntity> addTrack(Map<String, Object> params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(params).toString());
        return TokenCache.loadAccessToken().addUserFavTrack(body);
    }

    @Override
    public Observable<TrackEntity> fetchTrack(Map<String, Object> params) {
        // The fetch hands the map itself to getTrackData instead of building a JSON body.
        return TokenCache.loadAccessToken().getTrackData(params);
    }
}
