/*
 * Drives the wallet and payment screen behind WalletView2: it loads wallet info, creates an Alipay
 * top-up order, runs the payment and confirms it with the server. topUp sends the order,
 * PayObserver hands the order string to payWithAlipay, and AlipayTaskRunnable posts the SDK result
 * to the view's Handler. handlePayResult then takes a PayResult, extracts the order number and
 * queries its status. On success it chains into fetchPayTypes through PayConfirmFunction. Helper
 * classes reach the view through viewOf.
 */
package app.wallet.pay;

import com.dorvoro.gps.entity.PayResult;

import app.common.UserSession;
import app.common.VehicleMarkerHelper;
import app.common.NetworkChecker;
import app.mvp.presenter.BasePresenter;
import app.util.Transformers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值页面下单、支付宝支付和查询功能
 * PayPresenter & WalletPresenter
 */
public class PayPresenter extends BasePresenter<WalletPayService, WalletView2> {

    public PayPresenter(WalletView2 view) {
        super(new WalletPayServiceImpl(), view);
    }

    // Gives the helper classes of this package access to the view.
    public static WalletView2 viewOf(PayPresenter presenter) {
        return presenter.view;
    }

    public void loadWalletInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("loginKey", UserSession.loadUser().LoginKey);
        params.put("HoldID", UserSession.loadUser().ObjectID);
        // doOnSubscribe sits below subscribeOn, so showProgress runs on the thread that calls this
        // method before the request moves to the io scheduler. doFinally sits below observeOn, so
        // hideProgress runs on the main thread after success or error.
        model.queryWallet(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowProgressConsumer(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new HideProgressAction(this))
                .subscribe(new WalletObserver2(this));
    }

    public Observable<ResponseBody> fetchPayTypes() {
        Map<String, Object> params = new HashMap<>();
        params.put("loginKey", UserSession.loadUser().LoginKey);
        // ObjectIDs holds exactly one entry: the current device's id from VehicleMarkerHelper,
        // boxed into an Integer array.
        Integer[] objectIds = {Integer.valueOf(VehicleMarkerHelper.getCurrentDevice().id)};
        params.put("ObjectIDs", objectIds);
        // PayYear is read from the view when this method runs. Under handlePayResult that happens
        // after the payment status comes back, not when the order was placed.
        params.put("PayYear", view.getSelectedPayType());
        return model.fetchPayTypes(params);
    }

    /**
     * 提交充值金额下单
     */
    public void topUp(int selectedMoney) {
        // With no network, only the dialog is dismissed and no order request is made, so
        // PayObserver receives no callback.
        if (!NetworkChecker.isNetworkAvailable()) {
            view.dismissDialog();
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("loginKey", UserSession.loadUser().LoginKey);
            // The amount is sent exactly as passed in, with no range check here, so 0 is sent as
            // 0.
            params.put("totalPoints", selectedMoney);
            model.submitTopUp(params).compose(Transformers.<ResponseBody>applyLoading(view)).subscribe(new PayObserver(this));
        }
    }

    /**
     * 在子线程中调起支付宝支付
     */
    public final void payWithAlipay(String payType) {
        // A new thread is started on each call because payV2 blocks. The string argument is the
        // order body that PayObserver read.
        Runnable payRunnable = new AlipayTaskRunnable(this, payType);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付结束后，将订单号提交后台查询支付结果
     */
    public void handlePayResult(PayResult result) {
        String outTradeNo;
        try {
            // Example: if alipay_trade_app_pay_response holds out_trade_no "A1", orderNo "A1" is
            // sent. Non-JSON text or a missing key throws JSONException and shows a failed payment
            // instead.
            JSONObject jsonObject = new JSONObject(result.getResult());
            // The response field is fetched as a string and parsed a second time to reach the
            // nested out_trade_no.
            String response = jsonObject.getString("alipay_trade_app_pay_response");
            JSONObject responseObj = new JSONObject(response);
            outTradeNo = responseObj.getString("out_trade_no");
            Map<String, Object> params = new HashMap<>();
            params.put("loginKey", UserSession.loadUser().LoginKey);
            params.put("orderNo", outTradeNo);
            // PayResultQueryObserver shows success only if the status query reports success and
            // the fetchPayTypes request that follows also emits.
            model.queryPayEntity(params).flatMap(new PayConfirmFunction(this)).compose(Transformers.<ResponseBody>applyLifecycle(view)).subscribe(new PayResultQueryObserver(this));
        } catch (JSONException e) {
            e.printStackTrace();
            view.showPayResult(false);
        }
    }

}
