/*
 * Uploads an image with an object id as a multipart form to uploadHeadImg, and sends photo details
 * as a JSON body to updateDevice, both through the TokenCache service.
 */
package app.alarm.network;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.PhotoEntity;

import app.api.TokenCache;
import app.common.UserSession;
import app.mvp.model.BaseModel;
import app.alarm.contract.PhotoApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

public class PhotoApiImpl extends BaseModel implements PhotoApi {
    @Override
    public Observable<PhotoEntity> uploadPhotoWithId(File file, String objectId) {
        // When the file does not exist, the method returns null, not an Observable, so callers
        // need a null check before subscribing.
        if (file.exists()) {
            MultipartBody.Builder multiBuilder = new MultipartBody.Builder();
            multiBuilder.setType(MultipartBody.FORM);
            multiBuilder.addFormDataPart("file", file.getName(), RequestBody.create(
                    MediaType.parse("image/png"), file));
            // The form fields are loginKey from the stored session, typeId "1", and the caller's
            // objectId, which MiscApiImpl's upload does not send.
            multiBuilder.addFormDataPart("loginKey", UserSession.loadUser().LoginKey);
            multiBuilder.addFormDataPart("typeId", "1");
            multiBuilder.addFormDataPart("objectId", objectId);
            MultipartBody form = multiBuilder.build();
            return TokenCache.loadAccessToken().uploadHeadImg(form);
        }
        return null;
    }

    @Override
    public Observable<BaseData> submitPhotoInfo(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        RequestBody form = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Photo details go to updateDevice.
        return TokenCache.loadAccessToken().updateDevice(form);
    }
}
