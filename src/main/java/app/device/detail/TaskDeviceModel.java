package app.device.detail;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.TaskDeviceEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import f.a.k_2;

import i.C;
import i.N;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TaskDeviceModel extends BaseModel implements TaskDeviceApi {

    @Override
    public k_2<BaseData> postTaskDevice(Map<String, Object> params) {
        N request = N.a(C.b("application/json; charset=utf-8"), new JSONObject(params).toString());
        return TokenCache.loadAccessToken().postTaskDevice(request);
    }

    @Override
    public k_2<List<TaskDeviceEntity>> fetchTaskDevices(Map<String, Object> params) {
        N request = N.a(C.b("application/json; charset=utf-8"), new Gson().toJson(params));
        return TokenCache.loadAccessToken().getTaskDeviceList(request);
    }
}
