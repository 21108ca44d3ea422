/*
 * Supplies an empty file list as the seed of the first collect step in
 * SecretlyUploadPresenter.uploadSecretly, which FileCollector then fills.
 */
package app.monitor.secretly;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * 提供空的文件列表
 *
 * @see SecretlyUploadPresenter#uploadSecretly(SecretlyEntity, List)
 */
public class EmptyFileListSupplier implements Callable<ArrayList<File>> {
    public final SecretlyUploadPresenter owner;

    public EmptyFileListSupplier(SecretlyUploadPresenter secretlyUploadPresenter) {
        owner = secretlyUploadPresenter;
    }

    @Override
    public ArrayList<File> call() {
        // A new list is made on each call, so separate subscriptions never share one container.
        return new ArrayList<>();
    }
}
