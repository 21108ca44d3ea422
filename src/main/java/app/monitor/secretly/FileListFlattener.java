/*
 * Turns the collected file list back into a stream of single files, so ImageUploadFunction can
 * upload each one in uploadSecretly.
 */
package app.monitor.secretly;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;

/**
 * 将文件列表改为文件item
 * @see SecretlyUploadPresenter#uploadSecretly(SecretlyEntity, List)
 */
public class FileListFlattener implements Function<ArrayList<File>, Observable<File>> {
    public final SecretlyUploadPresenter owner;

    public FileListFlattener(SecretlyUploadPresenter secretlyUploadPresenter) {
        owner = secretlyUploadPresenter;
    }

    @Override
    public Observable<File> apply(ArrayList<File> files) {
        // An empty list gives an Observable that completes with no items, so no upload request is
        // made.
        return Observable.fromIterable(files);
    }
}
