package app.monitor.secretly;

import f.a.d.b_2;

import i.Q;

import java.io.IOException;
import java.util.ArrayList;

/**
 * @see SecretlyUploadPresenter#uploadSecretly(SecretlyEntity, List)
 */
public class ImageUrlCollector implements b_2<ArrayList<String>, Q> {
    /**
     * Adds the reply body as an image name when result.m() is not zero; a read failure only prints
     * and skips that image.
     */
    public final SecretlyUploadPresenter owner;

    public ImageUrlCollector(SecretlyUploadPresenter secretlyUploadPresenter) {
        owner = secretlyUploadPresenter;
    }

    @Override
    public void accept(ArrayList<String> strings, Q result) {
        if (result.m() != 0) try {
            strings.add(new String(result.b()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
