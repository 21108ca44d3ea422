/*
 * Supplies the empty list that ImageUrlCollector fills with the upload replies in uploadSecretly.
 */
package app.monitor.secretly;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * 提供空的图片Url列表
 * @see SecretlyUploadPresenter#uploadSecretly(SecretlyEntity, List)
 */
public class ImageListSupplier implements Callable<ArrayList<String>> {
    public final SecretlyUploadPresenter owner;

    public ImageListSupplier(SecretlyUploadPresenter secretlyUploadPresenter) {
        owner = secretlyUploadPresenter;
    }

    @Override
    public ArrayList<String> call() {
        // A new list is made on each call, which keeps each subscription's collected names apart.
        return new ArrayList<>();
    }
}
