/*
 * Model contract for TopUpPresenter. It submits a top-up order, which returns the raw order body,
 * and it queries a payment's status as a PayEntity.
 */
package app.wallet.pay;

import com.dorvoro.gps.entity.PayEntity;

import app.mvp.model.Model;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import java.util.Map;

public interface PayService extends Model {
    /**
     * 充值下单
     */
    Observable<ResponseBody> submitTopUp(Map<String, Object> params);

    /**
     * 支付宝支付结果查询
     */
    Observable<PayEntity> queryPayEntity(Map<String, Object> params);
}
