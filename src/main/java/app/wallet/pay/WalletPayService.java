/*
 * Model contract behind PayPresenter. It covers top-up ordering, wallet info, payment-status
 * queries and the fetchPayTypes request.
 */
package app.wallet.pay;

import com.dorvoro.gps.entity.PayEntity;
import com.dorvoro.gps.entity.WalletEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import java.util.Map;

public interface WalletPayService extends Model {


    /**
     * 充值下单
     */
    Observable<ResponseBody> submitTopUp(Map<String, Object> reqData);

    /**
     * 获取钱包信息
     */
    Observable<WalletEntity> queryWallet(Map<String, Object> params);

    /**
     * 支付宝支付结果查询
     */
    Observable<PayEntity> queryPayEntity(Map<String, Object> params);

    /**
     * Returns the raw response body. PayPresenter builds the map from the current device id and
     * the view's selected PayYear.
     */
    Observable<ResponseBody> fetchPayTypes(Map<String, Object> params);
}
