/*
 * Sends task device requests through the TokenCache service. The list fetch is serialized with
 * Gson and goes to queryDevices. postTaskDevice is serialized with org.json and goes to
 * deleteDevice.
 */
package app.device.detail;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.TaskDeviceEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TaskDeviceModel extends BaseModel implements TaskDeviceApi {

    @Override
    public Observable<BaseData> postTaskDevice(Map<String, Object> params) {
        // org.json's JSONObject turns the ObjectIDs list into a JSON array, so id 12 is written as
        // ObjectIDs [12].
        RequestBody request = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(params).toString());
        return TokenCache.loadAccessToken().deleteDevice(request);
    }

    @Override
    public Observable<List<TaskDeviceEntity>> fetchTaskDevices(Map<String, Object> params) {
        RequestBody request = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return TokenCache.loadAccessToken().queryDevices(request);
    }
}
