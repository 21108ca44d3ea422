package app.alarm.network;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.PhotoEntity;

import app.api.TokenCache;
import app.common.UserSession;
import app.mvp.model.BaseModel;
import app.alarm.contract.PhotoApi;

import f.a.k_2;

import i.C;
import i.D;
import i.N;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

/**
 * Photo upload tied to an objectId, with a separate JSON metadata submit.
 */
public class PhotoApiImpl extends BaseModel implements PhotoApi {
    @Override
    public k_2<PhotoEntity> uploadPhotoWithId(File file, String objectId) {
        // Returns null when the file is missing, and no request is built.
        if (file.exists()) {
            D.a_2 multiBuilder = new D.a_2();
            multiBuilder.a(D.e);
            multiBuilder.a("file", file.getName(), N.a(
                    C.b("image/png"), file));
            multiBuilder.a("loginKey", UserSession.loadUser().LoginKey);
            // Same typeId "1" as MiscApiImpl's upload, but this one also sends objectId.
            multiBuilder.a("typeId", "1");
            // objectId is sent as a form field; a null value here has no guard in this code.
            multiBuilder.a("objectId", objectId);
            D form = multiBuilder.a();
            return TokenCache.loadAccessToken().uploadFile(form);
        }
        return null;
    }

    @Override
    public k_2<BaseData> submitPhotoInfo(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        N form = N.a(C.b("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().submitPhotoInfo(form);
    }
}
