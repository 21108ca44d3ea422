/*
 * Tells the detail view that saving has finished once the save reply arrives.
 */
package app.monitor.secretly;

import com.dorvoro.gps.entity.BaseData;

import app.rx.SimpleObserver;

/**
 * 保存成功回调
 * @see SecretlyUploadPresenter#uploadSecretly(SecretlyEntity, List)
 */
public class SecretlySaveObserver extends SimpleObserver<BaseData> {
    public final SecretlyUploadPresenter owner;

    public SecretlySaveObserver(SecretlyUploadPresenter secretlyUploadPresenter) {
        owner = secretlyUploadPresenter;
    }

    /**
     * onUploadFinished runs for any BaseData reply, and the reply's contents are not read here.
     */
    @Override
    public void onNext(BaseData item) {
        ((SecretlyDetailView) SecretlyUploadPresenter.getView(owner)).onUploadFinished();
    }
}
