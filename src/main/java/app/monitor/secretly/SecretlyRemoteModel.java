package app.monitor.secretly;

import com.dorvoro.gps.entity.SecretlyEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import f.a.k_2;

import i.C;
import i.N;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends the list query as a JSON body built from the parameter map.
 */
public class SecretlyRemoteModel extends BaseModel implements SecretlyQueryApi{
    @Override
    public k_2<List<SecretlyEntity>> fetchSecretlyList(Map<String, Object> data) {
        // JSONObject turns the map entries into JSON fields; values must be types it can write.
        N reqBody = N.a(
                C.b("application/json; charset=utf-8"),
                new JSONObject(data).toString());
        return TokenCache.loadAccessToken().getSecretlyList(reqBody);
    }
}
