/*
 * View contract for PayPresenter. It covers wallet display, progress, dialogs, payment results,
 * the Activity and Handler used for Alipay, and the selected pay type.
 */
package app.wallet.pay;

import android.app.Activity;
import android.os.Handler;

import com.dorvoro.gps.entity.WalletEntity;

import app.mvp.view.BaseView;

public interface WalletView2 extends BaseView {
    void showWallet(WalletEntity entity);

    void showProgress();

    void hideProgress();

    void showPayResult(boolean payResult);

    void showLoadError();

    Activity getContext();

    Handler getHandler();

    void dismissDialog();

    int getSelectedPayType();
}
