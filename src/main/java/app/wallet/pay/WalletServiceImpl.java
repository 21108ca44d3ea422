/*
 * Serialises the map into a UTF-8 JSON request body and passes it to queryWalletInfo on the API
 * object that TokenCache.loadAccessToken() returns.
 */
package app.wallet.pay;

import com.dorvoro.gps.entity.WalletEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;

import org.json.JSONObject;

public class WalletServiceImpl extends BaseModel implements WalletService {
    @Override public Observable<WalletEntity> queryWallet(Map<String, Object> params) {
        JSONObject jObj = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jObj.toString());
        return TokenCache.loadAccessToken().queryWalletInfo(body);
    }
}
