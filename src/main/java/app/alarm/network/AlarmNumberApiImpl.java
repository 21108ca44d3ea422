/*
 * Turns each alarm number request into a JSON request body for the service returned by
 * TokenCache.loadAccessToken(). Every method takes the same three steps: it serializes the map
 * with org.json, wraps the text as an application/json UTF-8 RequestBody, and returns the
 * service's Observable unchanged.
 */
package app.alarm.network;

import com.dorvoro.gps.entity.AlarmNumberEntity;
import com.dorvoro.gps.entity.BaseData;

import app.api.TokenCache;
import app.mvp.model.BaseModel;
import app.alarm.contract.AlarmNumberApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AlarmNumberApiImpl extends BaseModel implements AlarmNumberApi {
    @Override
    public Observable<List<AlarmNumberEntity>> fetchAlarmNumbers(Map<String, Object> params) {
        // The map's keys become JSON field names. For example, a map holding id 5 becomes the text
        // {"id":5}.
        String json = new JSONObject(params).toString();
        RequestBody form = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The list fetch goes to getNoticeList. The three edits below go to updateNoticeMobile,
        // deleteNoticeMobile and addNoticeMobile, in that order.
        return TokenCache.loadAccessToken().getNoticeList(form);
    }

    @Override
    public Observable<BaseData> updateAlarmNumber(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        RequestBody form = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().updateNoticeMobile(form);
    }

    @Override
    public Observable<BaseData> deleteAlarmNumber(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        RequestBody form = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().deleteNoticeMobile(form);
    }

    @Override
    public Observable<BaseData> addAlarmNumber(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        RequestBody form = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().addNoticeMobile(form);
    }
}
