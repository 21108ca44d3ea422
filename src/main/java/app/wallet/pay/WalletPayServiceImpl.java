/*
 * Implements WalletPayService with the API object that TokenCache.loadAccessToken() returns. Three
 * of its calls send a UTF-8 JSON body, and isPaySuccess receives the raw map.
 */
package app.wallet.pay;

import com.google.gson.Gson;
import com.dorvoro.gps.entity.PayEntity;
import com.dorvoro.gps.entity.WalletEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.Map;

import org.json.JSONObject;

public class WalletPayServiceImpl extends BaseModel implements WalletPayService {
    @Override public Observable<ResponseBody> submitTopUp(Map<String, Object> reqData) {
        JSONObject jObj = new JSONObject(reqData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jObj.toString());
        return TokenCache.loadAccessToken().createAlipayOrder(body);
    }

    @Override public Observable<WalletEntity> queryWallet(Map<String, Object> params) {
        JSONObject jObj = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jObj.toString());
        // Same JSON encoding as submitTopUp, sent to queryWalletInfo.
        return TokenCache.loadAccessToken().queryWalletInfo(body);
    }

    @Override public Observable<PayEntity> queryPayEntity(Map<String, Object> params) {
        // The map is passed to isPaySuccess as it is; no request body is built here.
        return TokenCache.loadAccessToken().isPaySuccess(params);
    }

    @Override public Observable<ResponseBody> fetchPayTypes(Map<String, Object> params) {
        // This body is serialised with Gson rather than JSONObject, so the Integer array under
        // ObjectIDs goes through Gson's conversion. The request is then passed to addMultiOrder.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return TokenCache.loadAccessToken().addMultiOrder(body);
    }
}
