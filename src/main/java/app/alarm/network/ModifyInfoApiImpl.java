/*
 * Sends the parameter map as a JSON body to the TokenCache service's updateUserInfo call and
 * returns its ModifyInfoEntity Observable unchanged.
 */
package app.alarm.network;

import com.dorvoro.gps.entity.ModifyInfoEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.alarm.contract.ModifyInfoApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;

import org.json.JSONObject;

public class ModifyInfoApiImpl extends BaseModel implements ModifyInfoApi {
    @Override
    public Observable<ModifyInfoEntity> fetchModifyInfo(Map<String, Object> params) {
        // org.json turns the map into one JSON object, which is labelled application/json with
        // UTF-8.
        String json = new JSONObject(params).toString();
        RequestBody form = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().updateUserInfo(form);
    }
}
