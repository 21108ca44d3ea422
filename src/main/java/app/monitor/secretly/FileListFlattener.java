package app.monitor.secretly;

import f.a.d.f_2;
import f.a.k_2;

import java.io.File;
import java.util.ArrayList;

/**
 * 将文件列表改为文件item
 * @see SecretlyUploadPresenter#uploadSecretly(SecretlyEntity, List)
 */
public class FileListFlattener implements f_2<ArrayList<File>, k_2<File>> {
    /**
     * Expands one file list into a stream that emits each file on its own.
     */
    public final SecretlyUploadPresenter owner;

    public FileListFlattener(SecretlyUploadPresenter secretlyUploadPresenter) {
        owner = secretlyUploadPresenter;
    }

    @Override
    public k_2<File> apply(ArrayList<File> files) {
        return k_2.a(files);
    }
}
