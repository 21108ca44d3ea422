/*
 * Fetches CollectionFootEntity items by serializing the parameter map with Gson and sending it as
 * a JSON body to getUserFavTrackList.
 */
package app.alarm.network;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.CollectionFootEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.alarm.contract.CollectionFootApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

public class CollectionFootApiImpl extends BaseModel implements CollectionFootApi {
    @Override
    public Observable<List<CollectionFootEntity>> fetchCollectionFoot(Map<String, Object> params) {
        // Gson writes the map's entries as the fields of one JSON object.
        String json=new Gson().toJson(params);
        RequestBody form = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json );
        return TokenCache.loadAccessToken().getUserFavTrackList(form);
    }
}
