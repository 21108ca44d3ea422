/*
 * Implements PayService with the API object that TokenCache.loadAccessToken() returns. submitTopUp
 * serialises its map into a UTF-8 JSON body and passes it to createAlipayOrder.
 */
package app.wallet.pay;

import com.dorvoro.gps.entity.PayEntity;

import app.api.TokenCache;
import app.mvp.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.Map;

import org.json.JSONObject;

public class PayServiceImpl extends BaseModel implements PayService {
    @Override public Observable<ResponseBody> submitTopUp(Map<String, Object> params) {
        JSONObject jObj = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jObj.toString());
        return TokenCache.loadAccessToken().createAlipayOrder(body);
    }

    /**
     * The status query passes the parameter map to isPaySuccess as it is, without building a JSON
     * body here.
     */
    @Override public Observable<PayEntity> queryPayEntity(Map<String, Object> params) {
        return TokenCache.loadAccessToken().isPaySuccess(params);
    }
}
