package app.alarm.network;

import com.dorvoro.gps.entity.AdminCountEntity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.PhotoEntity;
import com.dorvoro.gps.entity.SimEntity;

import app.api.TokenCache;
import app.common.UserSession;
import app.mvp.model.BaseModel;
import app.alarm.contract.MiscApi;

import f.a.k_2;

import i.C;
import i.D;
import i.N;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

/**
 * Each call serializes the params map to a JSON body and sends it with the cached access token.
 */
public class MiscApiImpl extends BaseModel implements MiscApi {
    @Override
    public k_2<BaseData> submitSettings(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        // Every JSON call here uses the content type "application/json; charset=utf-8".
        N form = N.a(C.b("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().submitSettings(form);
    }

    @Override
    public k_2<AdminCountEntity> fetchAdminCount(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        N form = N.a(C.b("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().fetchAdminCount(form);
    }

    @Override
    public k_2<PhotoEntity> uploadPhoto(File file, String objectId) {
        // A missing file skips the request and returns null, so subscribers must check for null.
        if (file.exists()) {
            D.a_2 multiBulder = new D.a_2();
            // D.e sets the multipart type of the form before any parts are added.
            multiBulder.a(D.e);
            multiBulder.a("file", file.getName(), N.a(
                    C.b("image/png"), file));
            // The login key comes from the stored user, which must be loaded before uploading.
            multiBulder.a("loginKey", UserSession.loadUser().LoginKey);
            // typeId "1" goes with this upload; the plain image upload sends "0".
            multiBulder.a("typeId", "1");
            D form = multiBulder.a();
            // This upload goes to uploadPhotoFile, while PhotoApiImpl goes to uploadFile.
            return TokenCache.loadAccessToken().uploadPhotoFile(form);
        }
        return null;
    }

    @Override
    public k_2<SimEntity> fetchSimInfo(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        N form = N.a(C.b("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().fetchSimInfo(form);
    }

    @Override
    public k_2<BaseData> updateProfile(Map<String, Object> params) {
        String json = new JSONObject(params).toString();
        N form = N.a(C.b("application/json; charset=utf-8"), json);
        return TokenCache.loadAccessToken().updateProfile(form);
    }
}
