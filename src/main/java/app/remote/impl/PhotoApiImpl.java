package app.remote.impl;

import com.dorvoro.gps.entity.PhotoEntity;

import app.api.TokenCache;
import app.common.UserSession;
import app.mvp.model.BaseModel;
import app.remote.api.PhotoApi;

import f.a.k_2;

import i.C;
import i.D;
import i.N;

import java.io.File;
import java.util.Objects;

/**
 * Builds a multipart upload from a local photo file.
 */
public class PhotoApiImpl extends BaseModel implements PhotoApi {

    @Override
    public k_2<PhotoEntity> uploadPhoto(File photo, int paras) {

        // A file that does not exist sends no request and returns null, so callers must check for
        // null.
        if (photo.exists()) {

            D.a_2 builder = new D.a_2();
            // Sets the multipart type taken from D.e before any parts are added.
            builder.a(D.e);
            builder.a("file", photo.getName(), N.a(C.b("image/png"), photo));
            // loginKey is read from the saved user; if no user is saved, this dereference fails.
            builder.a("loginKey", UserSession.loadUser().LoginKey);
            // typeId is always sent as "2".
            builder.a("typeId",String.valueOf(2));
            builder.a("paras",String.valueOf(paras));

            D fileRequest = builder.a();

            return Objects.requireNonNull(TokenCache.loadAccessToken()).uploadPhoto(fileRequest);

        }
        return null;
    }


}
