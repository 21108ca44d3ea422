/*
 * Sends two requests through the TokenCache service. queryStatus sends its map as a JSON body to
 * resetUserPassword, while submitCommon passes the raw map to setRegistrationId and builds no
 * body.
 */
package app.alarm.network;

import com.dorvoro.gps.entity.BaseData;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.alarm.contract.BaseDataApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class BaseDataApiImpl extends BaseModel implements BaseDataApi {
    @Override
    public Observable<BaseData> queryStatus(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        RequestBody form = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // requireNonNull makes a missing service fail right here with a NullPointerException.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).resetUserPassword(form);
    }

    @Override
    public Observable<BaseData> submitCommon(Map<String, Object> params) {
        // The map goes to the service as it is, so the service call decides how its entries are
        // encoded.
        return Objects.requireNonNull(TokenCache.loadAccessToken()).setRegistrationId(params);
    }
}
