package ui.details.user.mvp;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.TaskUserDetailEntity;

import app.mvp.model.BaseModel;
import app.api.TokenCache;

import i.C;
import i.N;

import java.util.Map;

/**
 * 持有人详情
 *
 */
public class UserDetailHttpModel extends BaseModel implements UserDetailApi {


    /**
     * Serializes the map with Gson into a UTF-8 JSON body, so map values must be
     * Gson-serializable.
     */
    @Override
    public f.a.k_2<TaskUserDetailEntity> fetchUserDetail(Map<String, Object> map) {
        N resultRequest = N.a(C.b("application/json; charset=utf-8"),
                new Gson().toJson(map));
        return TokenCache.getApi()
                .getHoldDetail(resultRequest);
    }

    @Override
    public f.a.k_2<BaseData> saveUserDetail(Map<String, Object> map) {
        // Same JSON encoding as the fetch, so the save map's nested bean is written field by
        // field.
        N resultRequest = N.a(C.b("application/json; charset=utf-8"),
                new Gson().toJson(map));
        return TokenCache.getApi()
                .saveHoldDetail(resultRequest);
    }
}
