/*
 * Implements the two secret-record network calls on the client that TokenCache.loadAccessToken()
 * returns: a multipart upload of one image file and a JSON post that saves a record.
 */
package app.monitor.secretly;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.BaseData;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.File;
import java.util.Map;

public class SecretlyApiImpl extends BaseModel implements SecretlyApi {

    @Override
    public Observable<ResponseBody> uploadImage(String url, File file) {
        // A missing file sends no request, and the method returns null instead of an Observable.
        if (file.exists()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The file goes in a single multipart part named file and keeps its own file name.
            MultipartBody.Part partFile = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            return TokenCache.loadAccessToken().uploadFile(url, partFile);
        }
        return null;
    }


    @Override
    public Observable<BaseData> saveSecretly(Map<String, Object> params) {
        // Params are serialised with Gson, so an entity stored under newItem is written out field
        // by field.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return TokenCache.loadAccessToken().addLendDetail(body);
    }
}
