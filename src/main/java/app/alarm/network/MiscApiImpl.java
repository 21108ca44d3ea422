/*
 * Groups unrelated requests behind MiscApi, each built for the service from
 * TokenCache.loadAccessToken(). submitSettings, fetchAdminCount, fetchSimInfo and updateProfile
 * send their maps as JSON bodies to bindDevice, getAdminDeviceCount, getSim and bindOthersDevice.
 * uploadPhoto sends a multipart form to uploadImg.
 */
package app.alarm.network;

import com.dorvoro.gps.entity.AdminCountEntity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.PhotoEntity;
import com.dorvoro.gps.entity.SimEntity;

import app.api.TokenCache;
import app.common.UserSession;
import app.mvp.model.BaseModel;
import app.alarm.contract.MiscApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

public class MiscApiImpl extends BaseModel implements MiscApi {
    @Override
    public Observable<BaseData> submitSettings(Map<String, Object> params) {
        // Settings go to the service's bindDevice call.
        String json = new JSONObject(params).toString();
        RequestBody form = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().bindDevice(form);
    }

    @Override
    public Observable<AdminCountEntity> fetchAdminCount(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        RequestBody form = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().getAdminDeviceCount(form);
    }

    @Override
    public Observable<PhotoEntity> uploadPhoto(File file, String objectId) {
        // When the file is missing, the method returns null instead of an Observable, so callers
        // must check the result before subscribing. A null file throws NullPointerException here.
        if (file.exists()) {
            MultipartBody.Builder multiBulder = new MultipartBody.Builder();
            // MultipartBody.FORM sets the multipart type of the form before any parts are added.
            multiBulder.setType(MultipartBody.FORM);
            // The file part is always labelled image/png, whatever the file's real format, and
            // carries the file's own name.
            multiBulder.addFormDataPart("file", file.getName(), RequestBody.create(
                    MediaType.parse("image/png"), file));
            // loginKey comes from the stored user session and typeId is fixed at "1". If loadUser
            // returns null, this line throws NullPointerException.
            multiBulder.addFormDataPart("loginKey", UserSession.loadUser().LoginKey);
            multiBulder.addFormDataPart("typeId", "1");
            MultipartBody form = multiBulder.build();
            // This upload goes to uploadImg, while PhotoApiImpl goes to uploadHeadImg.
            return TokenCache.loadAccessToken().uploadImg(form);
        }
        return null;
    }

    @Override
    public Observable<SimEntity> fetchSimInfo(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        RequestBody form = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().getSim(form);
    }

    @Override
    public Observable<BaseData> updateProfile(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        RequestBody form = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The profile update goes to bindOthersDevice.
        return TokenCache.loadAccessToken().bindOthersDevice(form);
    }
}
