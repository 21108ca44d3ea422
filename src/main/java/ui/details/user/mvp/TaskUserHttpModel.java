/*
 * Implements the holder API by turning each parameter map into a JSON request body and sending it
 * through the service returned by TokenCache.loadAccessToken. postHoldIds builds its body with
 * org.json's JSONObject, while fetchTaskUsers uses Gson.
 */
package ui.details.user.mvp;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.TaskUserEntity;

import app.mvp.model.BaseModel;
import app.api.TokenCache;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 持有列表接口实现
 *
 */
public class TaskUserHttpModel extends BaseModel implements TaskUserApi {

    @Override
    public io.reactivex.Observable<BaseData> postHoldIds(Map<String, Object> map) {
        RequestBody resultRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(map).toString());
        // The hold IDs are sent to the service's deleteHold endpoint.
        return TokenCache.loadAccessToken()
                .deleteHold(resultRequest);
    }

    @Override
    public io.reactivex.Observable<List<TaskUserEntity>> fetchTaskUsers(Map<String, Object> map) {
        // Gson serializes the nested filters list of Filter objects along with the plain paging
        // values.
        RequestBody resultRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        return TokenCache.loadAccessToken()
                .queryHolds(resultRequest);
    }
}
