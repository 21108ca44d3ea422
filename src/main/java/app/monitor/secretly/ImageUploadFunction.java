package app.monitor.secretly;

import app.common.UserSession;

import f.a.d.f_2;

import i.Q;

import java.io.File;

/**
 * 上传图片
 * @see SecretlyUploadPresenter#uploadSecretly(SecretlyEntity, List)
 */
public class ImageUploadFunction implements f_2<File, f.a.l_2<Q>> {
    /**
     * Uploads one file to the media server, tagged with the logged-in user's ObjectID.
     */
    public final SecretlyUploadPresenter owner;

    public ImageUploadFunction(SecretlyUploadPresenter secretlyUploadPresenter) {
        owner = secretlyUploadPresenter;
    }

    @Override
    public f.a.l_2<Q> apply(File file) {
        String path = "https://www.media-server.example/api/posts/posts.ashx?userId="+ UserSession.loadUser().ObjectID +"&type=image";
        return ((SecretlyApi) SecretlyUploadPresenter.getRemoteModel(owner)).uploadImage(path, file);
    }
}
