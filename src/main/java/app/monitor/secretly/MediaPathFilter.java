package app.monitor.secretly;

import com.luck.picture.lib.entity.LocalMedia;

import e.m.a.a.e.a_2;

import f.a.d.h_2;

/**
 * 按媒体路径过滤资源
 * @see SecretlyUploadPresenter#uploadSecretly(SecretlyEntity, List)
 */
public class MediaPathFilter implements h_2<LocalMedia> {
    /**
     * Keeps only media whose path passes the a_2.h check, negated.
     */
    public final SecretlyUploadPresenter owner;

    public MediaPathFilter(SecretlyUploadPresenter secretlyUploadPresenter) {
        owner = secretlyUploadPresenter;
    }

    @Override
    public boolean test(LocalMedia localMedia) {
        return !a_2.h(localMedia.c());
    }
}
