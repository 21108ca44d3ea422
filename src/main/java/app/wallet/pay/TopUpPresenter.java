/*
 * Runs the top-up payment behind PayView. topUp creates an order, TopUpResultObserver hands the
 * order body to payWithAlipay, and AlipayRunnable posts the SDK result to the view's Handler.
 * handlePayResult extracts the order number and asks the server for its status. PayResultObserver
 * shows that status directly, with no follow-up request.
 */
package app.wallet.pay;

import com.dorvoro.gps.entity.PayEntity;
import com.dorvoro.gps.entity.PayResult;

import app.common.NetworkChecker;
import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.util.Transformers;

import okhttp3.ResponseBody;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值页面下单、支付宝支付和查询功能
 */
public class TopUpPresenter extends BasePresenter<PayService, PayView> {

    public TopUpPresenter(PayView view) {
        super(new PayServiceImpl(), view);
    }

    // Gives the helper classes of this package access to the view.
    public static PayView viewOf(TopUpPresenter presenter) {
        return presenter.view;
    }

    /**
     * 提交充值金额下单
     */
    public void topUp(int selectedMoney) {
        // With no network, only the progress indicator is dismissed and no order is submitted.
        if (!NetworkChecker.isNetworkAvailable()) {
            view.dismissProgress();
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("loginKey", UserSession.loadUser().LoginKey);
            params.put("totalPoints", selectedMoney);
            // TopUpResultObserver starts the payment only when the order body is non-empty.
            model.submitTopUp(params).compose(Transformers.<ResponseBody>applyLoading(view)).subscribe(new TopUpResultObserver(this));
        }
    }

    /**
     * 在子线程中调起支付宝支付
     */
    public final void payWithAlipay(String payType) {
        // Each call starts a new thread, because the AlipayRunnable's payV2 call blocks.
        Runnable payRunnable = new AlipayRunnable(this, payType);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付结束后，将订单号提交后台查询支付结果
     */
    public void handlePayResult(PayResult result) {
        String outTradeNo;
        try {
            // Example: {"alipay_trade_app_pay_response":{"out_trade_no":"A1"}} yields orderNo A1.
            // Malformed JSON or a missing key lands in the catch and shows a failed payment.
            JSONObject jsonObject = new JSONObject(result.getResult());
            String response = jsonObject.getString("alipay_trade_app_pay_response");
            JSONObject responseObj = new JSONObject(response);
            outTradeNo = responseObj.getString("out_trade_no");
            Map<String, Object> params = new HashMap<>();
            params.put("loginKey", UserSession.loadUser().LoginKey);
            params.put("orderNo", outTradeNo);
            // The query is tied to the view's lifecycle through applyLifecycle, and the result
            // shown is PayEntity.isSuccess.
            model.queryPayEntity(params).compose(Transformers.<PayEntity>applyLifecycle(view)).subscribe(new PayResultObserver(this));
        } catch (JSONException e) {
            e.printStackTrace();
            view.showPayResult(false);
        }
    }
}
