package ui.details.user.mvp;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.TaskUserEntity;

import app.mvp.model.BaseModel;
import app.api.TokenCache;

import i.C;
import i.N;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 持有列表接口实现
 *
 */
public class TaskUserHttpModel extends BaseModel implements TaskUserApi {

    /**
     * Builds the body with org.json rather than Gson, so the HoldIDs list is converted by
     * JSONObject.
     */
    @Override
    public f.a.k_2<BaseData> postHoldIds(Map<String, Object> map) {
        N resultRequest = N.a(C.b("application/json; charset=utf-8"),
                new JSONObject(map).toString());
        return TokenCache.getApi()
                .postHoldIds(resultRequest);
    }

    @Override
    public f.a.k_2<List<TaskUserEntity>> fetchTaskUsers(Map<String, Object> map) {
        // Gson-encodes the paging, sort and filter map into a UTF-8 JSON body.
        N resultRequest = N.a(C.b("application/json; charset=utf-8"),
                new Gson().toJson(map));
        return TokenCache.getApi()
                .getTaskUsers(resultRequest);
    }
}
