/*
 * Implements the holder-detail API. Each method serializes its parameter map to a JSON body with
 * Gson and sends it through the service returned by TokenCache.loadAccessToken.
 */
package ui.details.user.mvp;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.TaskUserDetailEntity;

import app.mvp.model.BaseModel;
import app.api.TokenCache;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;

/**
 * 持有人详情
 *
 */
public class UserDetailHttpModel extends BaseModel implements UserDetailApi {


    @Override
    public io.reactivex.Observable<TaskUserDetailEntity> fetchUserDetail(Map<String, Object> map) {
        RequestBody resultRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        // Details are read from the service's queryHoldDetail endpoint.
        return TokenCache.loadAccessToken()
                .queryHoldDetail(resultRequest);
    }

    @Override
    public io.reactivex.Observable<BaseData> saveUserDetail(Map<String, Object> map) {
        RequestBody resultRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        // Edits are saved through the service's modifyHold endpoint.
        return TokenCache.loadAccessToken()
                .modifyHold(resultRequest);
    }
}
