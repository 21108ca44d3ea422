/*
 * Maps each file to its upload request in uploadSecretly. It builds the upload path from the
 * logged-in user's ObjectID and sends the file through the presenter's SecretlyApi.
 */
package app.monitor.secretly;

import app.common.UserSession;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import java.io.File;

/**
 * 上传图片
 * @see SecretlyUploadPresenter#uploadSecretly(SecretlyEntity, List)
 */
public class ImageUploadFunction implements Function<File, io.reactivex.ObservableSource<ResponseBody>> {
    public final SecretlyUploadPresenter owner;

    public ImageUploadFunction(SecretlyUploadPresenter secretlyUploadPresenter) {
        owner = secretlyUploadPresenter;
    }

    @Override
    public io.reactivex.ObservableSource<ResponseBody> apply(File file) {
        // The path is relative and carries the user id and type=image as query parameters. The
        // user is read from the session again for every file.
        String path = "/api/posts/posts.ashx?userId="+ UserSession.loadUser().ObjectID +"&type=image";
        // getRemoteModel returns the model typed as Model, so it is cast back to SecretlyApi here.
        return ((SecretlyApi) SecretlyUploadPresenter.getRemoteModel(owner)).uploadImage(path, file);
    }
}
