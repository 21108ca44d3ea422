/*
 * Uploads a single image as a multipart form to uploadHeadImg with typeId "0", and returns null
 * when the file is absent.
 */
package app.alarm.network;

import com.dorvoro.gps.entity.PhotoEntity;

import app.api.TokenCache;
import app.common.UserSession;
import app.mvp.model.BaseModel;
import app.alarm.contract.PhotoUploadApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.Objects;

public class PhotoUploadApiImpl extends BaseModel implements PhotoUploadApi {
    @Override
    public Observable<PhotoEntity> uploadImage(File file) {
        // When the file is missing, callers get null instead of an Observable and must check for
        // it.
        if (file.exists()) {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("file", file.getName(), RequestBody.create(
                    MediaType.parse("image/png"), file));
            builder.addFormDataPart("loginKey", UserSession.loadUser().LoginKey);
            // typeId "0" here differs from the "1" that PhotoApiImpl and MiscApiImpl send, and no
            // objectId part is added.
            builder.addFormDataPart("typeId", "0");
            final MultipartBody form = builder.build();
            // requireNonNull turns a missing service into an immediate NullPointerException.
            return Objects.requireNonNull(TokenCache.loadAccessToken()).uploadHeadImg(form);
        }

        return null;
    }
}
