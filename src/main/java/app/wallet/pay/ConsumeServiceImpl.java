/*
 * Serialises the query map into a JSON request body with media type application/json;
 * charset=utf-8. It passes that body to queryWalletList on the API object that
 * TokenCache.loadAccessToken() returns.
 */
package app.wallet.pay;

import com.dorvoro.gps.entity.ConsumeEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ConsumeServiceImpl extends BaseModel implements ConsumeService {
    @Override public Observable<List<ConsumeEntity>> queryConsumeList(Map<String, Object> params) {
        JSONObject jObj = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jObj.toString());
        return TokenCache.loadAccessToken().queryWalletList(body);
    }
}
