/*
 * View contract that only needs to display a WalletEntity.
 */
package app.wallet.pay;

import com.dorvoro.gps.entity.WalletEntity;

import app.mvp.view.BaseView;

public interface WalletView extends BaseView {
    void showWallet(WalletEntity entity);
}
