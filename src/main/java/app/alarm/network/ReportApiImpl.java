package app.alarm.network;

import com.dorvoro.gps.entity.BaseData;

import app.api.TokenCache;
import app.gps.presenter.MobileApi;
import app.mvp.model.BaseModel;

import f.a.k_2;

import i.C;
import i.N;

import java.util.Map;

import org.json.JSONObject;

/**
 * Implements MobileApi for checking a mobile number and sending a bind code.
 */
public class ReportApiImpl extends BaseModel implements MobileApi {
    @Override
    public k_2<BaseData> checkMobile(Map<String, Object> params) {
        // Both calls send the params as a JSON body.
        String json = new JSONObject(params).toString();
        N form = N.a(C.b("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().checkMobile(form);
    }

    @Override
    public k_2<BaseData> sendBindCode(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        N form = N.a(C.b("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().sendBindCode(form);
    }
}
