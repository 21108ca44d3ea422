/*
 * Uploads a photo as a multipart form. The form holds the file, the current user's login key and
 * two numeric fields, and it is posted through uploadHeadImg on the object from
 * TokenCache.loadAccessToken().
 */
package app.remote.impl;

import com.dorvoro.gps.entity.PhotoEntity;

import app.api.TokenCache;
import app.common.UserSession;
import app.mvp.model.BaseModel;
import app.remote.api.PhotoApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.Objects;

public class PhotoApiImpl extends BaseModel implements PhotoApi {

    @Override
    public Observable<PhotoEntity> uploadPhoto(File photo, int paras) {

        if (photo.exists()) {

            MultipartBody.Builder builder = new MultipartBody.Builder();
            // Sets the multipart type taken from MultipartBody.FORM before any parts are added.
            builder.setType(MultipartBody.FORM);
            // The file part is always labelled image/png, whatever the file's real format.
            builder.addFormDataPart("file", photo.getName(), RequestBody.create(MediaType.parse("image/png"), photo));
            builder.addFormDataPart("loginKey", UserSession.loadUser().LoginKey);
            builder.addFormDataPart("typeId",String.valueOf(2));
            // paras is sent as decimal text, so 5 becomes the value "5"; typeId is always "2".
            builder.addFormDataPart("paras",String.valueOf(paras));

            MultipartBody fileRequest = builder.build();

            return Objects.requireNonNull(TokenCache.loadAccessToken()).uploadHeadImg(fileRequest);

        }
        // A missing file gets null and no request, so callers must check for null before
        // subscribing.
        return null;
    }


}
