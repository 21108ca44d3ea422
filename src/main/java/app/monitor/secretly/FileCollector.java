/*
 * Adds each kept media item's compressed file to the list being built in uploadSecretly.
 */
package app.monitor.secretly;

import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.BiConsumer;

import java.io.File;
import java.util.ArrayList;

/**
 * 将媒体资源转为文件对象
 * @see SecretlyUploadPresenter#uploadSecretly(SecretlyEntity, List)
 */
public class FileCollector implements BiConsumer<ArrayList<File>, LocalMedia> {
    public final SecretlyUploadPresenter owner;

    public FileCollector(SecretlyUploadPresenter secretlyUploadPresenter) {
        owner = secretlyUploadPresenter;
    }

    @Override
    public void accept(ArrayList<File> files, LocalMedia localMedia) {
        // The compressed path is used, not the original. A file missing on disk is skipped
        // silently, so the list can end up shorter than the media list, or empty.
        File file = new File(localMedia.getCompressPath());
        if (file.exists()) files.add(file);
    }
}
