/*
 * Posts the secret record list query as a JSON body and returns the client's record list stream.
 */
package app.monitor.secretly;

import com.dorvoro.gps.entity.SecretlyEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SecretlyRemoteModel extends BaseModel implements SecretlyQueryApi{
    @Override
    public Observable<List<SecretlyEntity>> fetchSecretlyList(Map<String, Object> data) {
        // org.json's JSONObject builds the body from the map, and each map entry becomes a
        // top-level JSON field.
        RequestBody reqBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(data).toString());
        return TokenCache.loadAccessToken().queryLendDetail(reqBody);
    }
}
