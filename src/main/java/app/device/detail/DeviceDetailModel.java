/*
 * Sends the device detail requests through the TokenCache service. Fetch and save serialize their
 * maps to UTF-8 JSON with Gson and go to queryDeviceDetail and modifyDevicePresent. uploadPhoto
 * sends a file as a multipart form part to the given URL.
 */
package app.device.detail;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceDetailEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.File;
import java.util.Map;

public class DeviceDetailModel extends BaseModel implements DeviceDetailApi {

    @Override
    public Observable<DeviceDetailEntity> fetchDeviceDetail(Map<String, Object> params) {
        RequestBody request = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return TokenCache.loadAccessToken().queryDeviceDetail(request);
    }

    @Override
    public Observable<BaseData> saveDeviceDetail(Map<String, Object> params) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return TokenCache.loadAccessToken().modifyDevicePresent(requestBody);
    }

    @Override
    public Observable<ResponseBody> uploadPhoto(String url, File file) {
        Observable<ResponseBody> flowable = null;
        // Only an existing file is uploaded. For a missing path no request is built and the method
        // returns null.
        if (file.exists()) {
            RequestBody request = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The form part is named file and carries the file's own name.
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), request);
            flowable = TokenCache.loadAccessToken().uploadFile(url, filePart);
        }
        return flowable;
    }
}
