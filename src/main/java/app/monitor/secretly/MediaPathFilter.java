package app.monitor.secretly;

import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.config.PictureMimeType;

import io.reactivex.functions.Predicate;

/**
 * 按媒体路径过滤资源
 * @see SecretlyUploadPresenter#uploadSecretly(SecretlyEntity, List)
 */
public class MediaPathFilter implements Predicate<LocalMedia> {
    /**
     * Keeps only media whose path passes the PictureMimeType.isContent check, negated.
     */
    public final SecretlyUploadPresenter owner;

    public MediaPathFilter(SecretlyUploadPresenter secretlyUploadPresenter) {
        owner = secretlyUploadPresenter;
    }

    @Override
    public boolean test(LocalMedia localMedia) {
        return !PictureMimeType.isContent(localMedia.getCompressPath());
    }
}
