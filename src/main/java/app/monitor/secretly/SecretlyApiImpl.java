package app.monitor.secretly;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.BaseData;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import f.a.k_2;

import i.C;
import i.D;
import i.N;
import i.Q;

import java.io.File;
import java.util.Map;

public class SecretlyApiImpl extends BaseModel implements SecretlyApi {

    @Override
    public k_2<Q> uploadImage(String url, File file) {
        // A file that does not exist gives null, not a stream.
        if (file.exists()) {
            N requestBody = N.a(C.b("multipart/form-data"), file);
            // The server reads the upload from the multipart part named file.
            D.b_2 partFile = D.b_2.a("file", file.getName(), requestBody);
            return TokenCache.loadAccessToken().uploadFile(url, partFile);
        }
        return null;
    }


    @Override
    public k_2<BaseData> saveSecretly(Map<String, Object> params) {
        // Gson writes the nested entity as a JSON object under newItem.
        N body = N.a(
                C.b("application/json; charset=utf-8"),
                new Gson().toJson(params));
        return TokenCache.loadAccessToken().addSecretly(body);
    }
}
