package app.track;

import com.dorvoro.gps.entity.AddTrackEntity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.TrackEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import f.a.k_2;

import i.C;
import i.N;

import java.util.Map;

import org.json.JSONObject;

/**
 * Model layer for track records. Add and delete send the params as a JSON body, while fetch passes
 * the map through directly.
 */
public class TrackRequestService extends BaseModel implements TrackApi {

    @Override
    public k_2<BaseData> deleteTrack(Map<String, Object> params) {
        // JSONObject turns the param map into the request body, so values must be types JSONObject
        // can serialize.
        N body = N.a(C.b("application/json; charset=utf-8"), new JSONObject(params).toString());
        return TokenCache.loadAccessToken().deleteTrack(body);
    }

    @Override
    public k_2<AddTrackEntity> addTrack(Map<String, Object> params) {
        N body = N.a(C.b("application/json; charset=utf-8"), new JSONObject(params).toString());
        return TokenCache.loadAccessToken().addTrack(body);
    }

    @Override
    public k_2<TrackEntity> fetchTrack(Map<String, Object> params) {
        // The fetch sends the raw map with no JSON conversion, unlike add and delete.
        return TokenCache.loadAccessToken().getTrack(params);
    }
}
