/*
 * Shows the wallet balance and opens the top-up screen. The presenter's loadWallet runs when the
 * views are set up and again for each WalletEntity posted on the EventBus. Each result arrives in
 * showWallet, which caches it in walletEntity and displays TotalBalance. The recharge button
 * depends on that cached entity, because it passes TotalBalance on to TopUpActivity.
 */
package com.dorvoro.gps.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.WalletEntity;
import com.dorvoro.pp.R;

import app.util.ActivityNavigator;
import app.util.StatusBarUtils;
import app.wallet.pay.ConsumeMenuListener;
import app.wallet.pay.WalletPresenter;
import app.wallet.pay.WalletView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的钱包
 */

public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletView {

    public TitleBar mTitleBar;
    public TextView mVpointTv;
    public Button mRechargeBtn;
    /**
     * The last wallet loaded; it stays null until the first showWallet, and until then the
     * recharge button does nothing.
     */
    public WalletEntity walletEntity;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_wallet;
    }

    @Override
    public void setContentView(View layoutView) {
        super.setContentView(layoutView);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.white));
        StatusBarUtils.setLightMode(this);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.addAction(new ConsumeMenuListener(this, getString(R.string.wallet_expense_detail)));
        // The guard is needed because the balance is unknown before the first load. The balance
        // goes under "wallet", the key TopUpActivity reads, and 2008 is the request code passed
        // with it.
        mRechargeBtn.setOnClickListener(view -> {
            if (walletEntity == null) {
                return;
            }
            Bundle args = new Bundle();
            args.putDouble("wallet", walletEntity.TotalBalance);
            ActivityNavigator.startForResult(this, TopUpActivity.class, args, 2008);
        });
        presenter.loadWallet();
    }

    /**
     * The posted entity itself is ignored and the wallet is reloaded through the presenter;
     * delivery happens on the main thread, so views can be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletEvent(WalletEntity event) {
        presenter.loadWallet();
    }

    @Override
    public WalletPresenter createPresenter() {
        return new WalletPresenter(this);
    }

    @Override
    public void showWallet(WalletEntity walletEntity) {
        this.walletEntity = walletEntity;
        mVpointTv.setText(String.valueOf(walletEntity.TotalBalance));
    }

}
