/*
 * Implements MobileApi with two JSON-body requests to the TokenCache service: checkMobile calls
 * isRegMobile and sendBindCode calls checkUserMobile.
 */
package app.alarm.network;

import com.dorvoro.gps.entity.BaseData;

import app.api.TokenCache;
import app.gps.presenter.MobileApi;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;

import org.json.JSONObject;

public class ReportApiImpl extends BaseModel implements MobileApi {
    @Override
    public Observable<BaseData> checkMobile(Map<String, Object> params) {
        // Both methods serialize the map with org.json and label it application/json with UTF-8
        // before the call.
        String json = new JSONObject(params).toString();
        RequestBody form = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().isRegMobile(form);
    }

    @Override
    public Observable<BaseData> sendBindCode(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        RequestBody form = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // sendBindCode reaches checkUserMobile, so its parameters must suit that call.
        return TokenCache.loadAccessToken().checkUserMobile(form);
    }
}
