package app.device.detail;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceDetailEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import f.a.k_2;

import i.C;
import i.D;
import i.N;
import i.Q;

import java.io.File;
import java.util.Map;

public class DeviceDetailModel extends BaseModel implements DeviceDetailApi {

    @Override
    public k_2<DeviceDetailEntity> fetchDeviceDetail(Map<String, Object> params) {
        N request = N.a(C.b("application/json; charset=utf-8"), new Gson().toJson(params));
        return TokenCache.loadAccessToken().getDeviceDetail(request);
    }

    @Override
    public k_2<BaseData> saveDeviceDetail(Map<String, Object> params) {
        N requestBody = N.a(C.b("application/json; charset=utf-8"), new Gson().toJson(params));
        return TokenCache.loadAccessToken().saveDeviceDetail(requestBody);
    }

    @Override
    public k_2<Q> uploadPhoto(String url, File file) {
        k_2<Q> flowable = null;
        if (file.exists()) {
            N request = N.a(C.b("multipart/form-data"), file);
            D.b_2 filePart = D.b_2.a("file", file.getName(), request);
            flowable = TokenCache.loadAccessToken().uploadFile(url, filePart);
        }
        return flowable;
    }
}
