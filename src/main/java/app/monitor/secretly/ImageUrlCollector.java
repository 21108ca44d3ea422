package app.monitor.secretly;

import io.reactivex.functions.BiConsumer;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;

/**
 * @see SecretlyUploadPresenter#uploadSecretly(SecretlyEntity, List)
 */
public class ImageUrlCollector implements BiConsumer<ArrayList<String>, ResponseBody> {
    /**
     * Adds the reply body as an image name when result.contentLength() is not zero; a read failure only prints
     * and skips that image.
     */
    public final SecretlyUploadPresenter owner;

    public ImageUrlCollector(SecretlyUploadPresenter secretlyUploadPresenter) {
        owner = secretlyUploadPresenter;
    }

    @Override
    public void accept(ArrayList<String> strings, ResponseBody result) {
        if (result.contentLength() != 0) try {
            strings.add(new String(result.bytes()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
