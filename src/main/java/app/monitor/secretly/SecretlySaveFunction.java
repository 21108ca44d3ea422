package app.monitor.secretly;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.SecretlyEntity;

import app.common.UserSession;

import f.a.d.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @see SecretlyUploadPresenter#uploadSecretly(SecretlyEntity, List)
 */
public class SecretlySaveFunction implements f_2<ArrayList<String>, f.a.l_2<BaseData>> {
    public final SecretlyUploadPresenter owner;
    public final SecretlyEntity item;

    public SecretlySaveFunction(SecretlyUploadPresenter secretlyUploadPresenter, SecretlyEntity secretlyEntity) {
        this.owner = secretlyUploadPresenter;
        this.item = secretlyEntity;
    }

    @Override
    public f.a.l_2<BaseData> apply(ArrayList<String> imageUrls) {
        // Each name gets a trailing bar, e.g. a and b give "a|b|"; no images give an empty string.
        StringBuilder sb = new StringBuilder();
        for (String s : imageUrls) {
            sb.append(s).append("|");
        }
        item.ImageName = sb.toString();

        Map<String, Object> data = new HashMap<>();
        data.put("loginKey", UserSession.loadUser().LoginKey);
        data.put("newItem", item);
        return ((SecretlyApi) SecretlyUploadPresenter.getModel(owner)).saveSecretly(data);
    }
}
