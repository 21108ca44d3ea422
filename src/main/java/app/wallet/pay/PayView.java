/*
 * View contract that TopUpPresenter needs: an Activity for the Alipay SDK, a Handler for its
 * result, progress dismissal and result display.
 */
package app.wallet.pay;

import android.app.Activity;
import android.os.Handler;

import app.mvp.view.BaseView;

public interface PayView extends BaseView {
    void dismissProgress();

    Activity getContext();

    Handler getHandler();

    void showPayResult(boolean payResult);
}
