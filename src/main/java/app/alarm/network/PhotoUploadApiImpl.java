package app.alarm.network;

import com.dorvoro.gps.entity.PhotoEntity;

import app.api.TokenCache;
import app.common.UserSession;
import app.mvp.model.BaseModel;
import app.alarm.contract.PhotoUploadApi;

import f.a.k_2;

import i.C;
import i.D;
import i.N;

import java.io.File;
import java.util.Objects;

/**
 * Plain image upload without an objectId.
 */
public class PhotoUploadApiImpl extends BaseModel implements PhotoUploadApi {
    @Override
    public k_2<PhotoEntity> uploadImage(File file) {
        // A missing file returns null.
        if (file.exists()) {
            D.a_2 builder = new D.a_2();
            builder.a(D.e);
            builder.a("file", file.getName(), N.a(
                    C.b("image/png"), file));
            builder.a("loginKey", UserSession.loadUser().LoginKey);
            // typeId "0" goes with this upload; the photo uploads send "1".
            builder.a("typeId", "0");
            final D form = builder.a();
            // Fails right away if the token service is null.
            return Objects.requireNonNull(TokenCache.loadAccessToken()).uploadFile(form);
        }

        return null;
    }
}
