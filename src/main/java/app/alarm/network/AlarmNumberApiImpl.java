package app.alarm.network;

import com.dorvoro.gps.entity.AlarmNumberEntity;
import com.dorvoro.gps.entity.BaseData;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.alarm.contract.AlarmNumberApi;

import f.a.k_2;

import i.C;
import i.N;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Alarm number requests; each call wraps the params map as a JSON body.
 */
public class AlarmNumberApiImpl extends BaseModel implements AlarmNumberApi {
    @Override
    public k_2<List<AlarmNumberEntity>> fetchAlarmNumbers(Map<String, Object> params) {
        // Null values in the map are left out by JSONObject, so those keys never reach the server.
        String json = new JSONObject(params).toString();
        N form = N.a(C.b("application/json; charset=utf-8"), json);
        // The fetch expects a list of entities; add, update and delete return only a status.
        return TokenCache.loadAccessToken().fetchAlarmNumbers(form);
    }

    @Override
    public k_2<BaseData> updateAlarmNumber(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        N form = N.a(C.b("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().updateAlarmNumber(form);
    }

    @Override
    public k_2<BaseData> deleteAlarmNumber(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        N form = N.a(C.b("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().deleteAlarmNumber(form);
    }

    @Override
    public k_2<BaseData> addAlarmNumber(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        N form = N.a(C.b("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().addAlarmNumber(form);
    }
}
