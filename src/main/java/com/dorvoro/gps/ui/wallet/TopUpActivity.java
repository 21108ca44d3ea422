/*
 * Shows the top-up screen: it reads the balance passed in the intent, lists four fixed amounts in
 * a three-column grid and keeps the chosen amount in selectedMoney. Tile clicks set selectedMoney
 * and clear the typed field. The top-up button refuses amounts under 50 and otherwise hands the
 * amount to TopUpPresenter. The presenter answers through the PayView methods, and showPayResult
 * opens PayResultActivity and closes this screen.
 */
package com.dorvoro.gps.ui.wallet;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.PayResult;
import com.dorvoro.gps.entity.TopUpEntity;
import com.dorvoro.gps.ui.adapter.TopUpAdapter;
import com.dorvoro.gps.widget.GridDividerItemDecoration;
import com.dorvoro.pp.R;

import app.util.ActivityNavigator;
import app.util.DimenUtils;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;
import app.tracker.main.event.PaySuccessEvent;
import app.pay.PayResultHandler;
import app.wallet.pay.PayView;
import app.wallet.pay.TopUpAmountWatcher;
import app.wallet.pay.TopUpPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值页面
 */

public class TopUpActivity extends BaseActivity<TopUpPresenter> implements PayView {

    public ImageButton mBackIBtn;

    public TextView mBalanceTv;
    public TextView mTimeTv;

    public RecyclerView mRv;
    public EditText mEt;

    /**
     * Created once per activity with a reference to it, and handed out through getHandler.
     */
    public PayResultHandler mHandler = new PayResultHandler(this);

    /**
     * Amount sent by the top-up button; it starts at 1000, the payMoney of the first tile in the
     * grid.
     */
    public int selectedMoney = 1000;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_top_up;
    }

    @Override
    public void setContentView(View layoutView) {
        super.setContentView(layoutView);
        StatusBarUtils.setLightMode(TopUpActivity.this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The balance arrives under the "wallet" key, which WalletActivity fills from
        // TotalBalance; if the extra is missing, 0.0 is shown.
        double aDouble = getIntent().getDoubleExtra("wallet", 0d);
        mBalanceTv.setText(getString(R.string.topup_total_balance, String.valueOf(aDouble)));
        mRv.setLayoutManager(new GridLayoutManager(this, 3));
        // Ten dp gaps are set both horizontally and vertically between the three columns.
        mRv.addItemDecoration(new GridDividerItemDecoration(3, DimenUtils.dpToPx(this, 10.0F), DimenUtils.dpToPx(this, 10.0F)));
        // Four fixed tiles; only the third argument, payMoney, reaches selectedMoney, and the two
        // strings are display text.
        List<TopUpEntity> list = new ArrayList<>();
        list.add(new TopUpEntity("1000元", "加送100沃点", 1000));
        list.add(new TopUpEntity("500元", "加送25沃点", 500));
        list.add(new TopUpEntity("200元", "200沃点", 200));
        list.add(new TopUpEntity("100元", "100沃点", 100));
        TopUpAdapter adapter = new TopUpAdapter(list);
        mRv.setAdapter(adapter);

        // Choosing a tile empties and unfocuses the typed amount, then takes the tile's payMoney
        // and marks index i as selected in the adapter; for example, tapping the second tile sets
        // selectedMoney to 500.
        adapter.setOnItemClickListener((OnItemClickListener) (baseQuickAdapter, view, i) -> {
            mEt.getText().clear();
            mEt.clearFocus();
            TopUpEntity item = (TopUpEntity) baseQuickAdapter.getData().get(i);
            selectedMoney = item.payMoney;
            adapter.setSelectedIndex(i);
        });

        // Typed amounts are observed by a watcher that holds both this activity and the adapter.
        mEt.addTextChangedListener(new TopUpAmountWatcher(this, adapter));

    }

    @Override
    public TopUpPresenter createPresenter() {
        return new TopUpPresenter(this);
    }

    @Override
    public Activity getContext() {
        return this;
    }

    /**
     * Shows a toast from the no_install_alipay string resource and does nothing else.
     */
    @Override
    public void dismissProgress() {
        ToastUtils.showToastRes(this, R.string.no_install_alipay).show();
    }

    /**
     * Both outcomes end here: on success a PaySuccessEvent is first posted on the default
     * EventBus. Either way PayResultActivity is then opened with the flag under "result", and this
     * screen finishes so it leaves the back stack.
     */
    @Override
    public void showPayResult(boolean success) {
        if (success) {
            EventBus.getDefault().post(new PaySuccessEvent());
        }

        Bundle args = new Bundle();
        args.putBoolean("result", success);
        ActivityNavigator.start(this, PayResultActivity.class, args);
        finish();
    }

    /**
     * Forwards the result unchanged to the presenter.
     */
    public void onPayResult(PayResult payResult) {
        presenter.handlePayResult(payResult);
    }

    @Override
    public Handler getHandler() {
        return mHandler;
    }


    /**
     * Handles the back and top-up button ids; any other id matches no case and nothing happens.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.topup_btn:
                // Amounts under 50 are refused: the field is reset to "50", a toast is shown and
                // nothing is sent. Every preset tile is at least 100, so a tile click alone never
                // lands here; 49 is refused and 50 goes through.
                if (selectedMoney < 50) {
                    mEt.setText("50");
                    ToastUtils.showToast(this, "充值金额必须大于50元").show();
                    return;
                }

                presenter.topUp(selectedMoney);
                break;
        }
    }
}
