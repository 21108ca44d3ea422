/*
 * Runs after all images are uploaded. It joins the returned image names into the record and sends
 * the save request through the presenter's SecretlyApi.
 */
package app.monitor.secretly;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.SecretlyEntity;

import app.common.UserSession;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @see SecretlyUploadPresenter#uploadSecretly(SecretlyEntity, List)
 */
public class SecretlySaveFunction implements Function<ArrayList<String>, io.reactivex.ObservableSource<BaseData>> {
    public final SecretlyUploadPresenter owner;
    public final SecretlyEntity item;

    public SecretlySaveFunction(SecretlyUploadPresenter secretlyUploadPresenter, SecretlyEntity secretlyEntity) {
        this.owner = secretlyUploadPresenter;
        this.item = secretlyEntity;
    }

    @Override
    public io.reactivex.ObservableSource<BaseData> apply(ArrayList<String> imageUrls) {
        // Each name is followed by a pipe, so ["a","b"] gives "a|b|" with a trailing separator,
        // and an empty list gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (String s : imageUrls) {
            sb.append(s).append("|");
        }
        // The entity passed to uploadSecretly is changed in place, and its ImageName is
        // overwritten.
        item.ImageName = sb.toString();

        Map<String, Object> data = new HashMap<>();
        data.put("loginKey", UserSession.loadUser().LoginKey);
        // The whole entity is sent under newItem, next to the session login key.
        data.put("newItem", item);
        return ((SecretlyApi) SecretlyUploadPresenter.getModel(owner)).saveSecretly(data);
    }
}
