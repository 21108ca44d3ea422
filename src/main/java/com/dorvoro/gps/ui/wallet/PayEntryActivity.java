/*
 * Runs the top-up screen for the current device. showWallet, the WalletView2 callback for loaded
 * wallet info, sets the price by device type, the current end date, the balance and a two-column
 * grid of 1 to 4 years. Picking a year updates the total and the new end date. The ali and vpoint
 * views switch the adapter's unit type and the checkboxes, and pay_btn goes to payWithAlipay or
 * payWithVPoint depending on the vpoint checkbox. showPayResult opens PayResultActivity and closes
 * this screen. mStl switches between loading, error-with-retry and content.
 */
package com.dorvoro.gps.ui.wallet;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.abeanman.fk.widget.state.StatefulLayout;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.PayResult;
import com.dorvoro.gps.entity.WalletEntity;
import com.dorvoro.gps.ui.adapter.PayTimeAdapter;
import com.dorvoro.gps.widget.GridDividerItemDecoration;
import com.dorvoro.pp.R;

import app.util.ActivityNavigator;
import app.util.DimenUtils;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;
import app.common.DateUtil;
import app.common.VehicleMarkerHelper;
import app.pay.PayResultHandler;
import app.wallet.pay.WalletView2;
import app.wallet.pay.PayPresenter;
import app.wallet.pay.PayResultQueryObserver;
import app.util.Transformers;
import okhttp3.ResponseBody;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

public class PayEntryActivity extends BaseActivity<PayPresenter> implements WalletView2 {

    public StatefulLayout mStl;

    public TextView mBalanceTv;

    public RecyclerView mRv;

    public TextView mTimeTv;

    public TextView mTotalTv;

    public TextView mVipTimeDescTv;

    public View mAliView;

    public View mVPointView;

    public TextView mUnitTv;

    public CheckBox mAliCb;

    public CheckBox mVpointCb;

    public TextView mPayTipTv;

    /**
     * Created only in showWallet, so it stays null until wallet info has arrived.
     * getSelectedPayType and the unit-type clicks depend on that.
     */
    public PayTimeAdapter timeAdapter;

    /**
     * Built with this activity and returned by getHandler.
     */
    public PayResultHandler handler = new PayResultHandler(this);

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.actiivty_pay_entry;
    }

    @Override
    public void showLoadError() {
        // The error view's retry action calls loadWalletInfo again.
        mStl.showError(v -> presenter.loadWalletInfo());
    }

    @Override
    public void showProgress() {
        mStl.showLoading(R.string.loading);
    }

    @Override
    public int getSelectedPayType() {
        // Returns the value currently selected in the year grid.
        return timeAdapter.getSelectedValue();
    }

    @Override
    public void hideProgress() {
        mStl.showContent();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The grid has two columns, and GridDividerItemDecoration spaces them with 20 dp and 10
        // dp.
        mRv.setLayoutManager(new GridLayoutManager(this, 2));
        mRv.addItemDecoration(new GridDividerItemDecoration(2,
                DimenUtils.dpToPx(this, 20.0F), DimenUtils.dpToPx(this, 10.0F)));
        presenter.loadWalletInfo();
    }

    @Override
    public void showPayResult(boolean isSuccess) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", isSuccess);
        ActivityNavigator.start(this, PayResultActivity.class, bundle);
        finish();
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.ali_pay_view:
                // Unit type 0 goes with the ali checkbox and the "元" label, and unit type 1 with
                // the vpoint checkbox and "沃点". Each branch checks one box and unchecks the other.
                timeAdapter.setUnitType(0);
                mUnitTv.setText("元");
                mAliCb.setChecked(true);
                mVpointCb.setChecked(false);
                break;

            case R.id.vpoint_pay_view:
                timeAdapter.setUnitType(1);
                mUnitTv.setText("沃点");
                mAliCb.setChecked(false);
                mVpointCb.setChecked(true);
                break;

            case R.id.pay_btn:
                // Only the vpoint checkbox decides the path, so when neither box is checked,
                // payment goes through payWithAlipay.
                if (mVpointCb.isChecked()) {
                    payWithVPoint();
                } else {
                    payWithAlipay();
                }
                break;
        }
    }

    @Override
    public void setContentView(View layoutResID) {
        super.setContentView(layoutResID);

        StatusBarUtils.setStatusBarColor(this, 0, null);
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void dismissDialog() {
        ToastUtils.showToastRes(this, R.string.no_install_alipay).show();
    }

    @Override
    public void showWallet(WalletEntity walletEntity) {
        // Whether the current device is wired chooses key_price2 over key_price and device_2 over
        // device_1 for the tip text.
        boolean wired = VehicleMarkerHelper.getCurrentDevice().isWired();
        int price = wired ? walletEntity.key_price2 : walletEntity.key_price;
        mTotalTv.setText(String.valueOf(price));
        if (wired) {
            mPayTipTv.setText(getString(R.string.device_2, price));
        } else {
            mPayTipTv.setText(getString(R.string.device_1, price));
        }

        String endDate = VehicleMarkerHelper.getCurrentDevice().payEndDate;
        String nextEndDate;
        // If the paid period has not yet ended, the new years are added to the existing end date,
        // which is also shown. Otherwise they count from now. For example, a future end date plus
        // 2 years gives that date two years later.
        if (DateUtil.isFuture(endDate)) {
            mTimeTv.setText(Html.fromHtml(getString(R.string.topup_vip_time, endDate)));
            mTimeTv.setVisibility(View.VISIBLE);
            nextEndDate = endDate;
        } else {
            nextEndDate = DateUtil.nowDateTime();
        }

        mBalanceTv.setText(getString(R.string.topup_total_balance, String.valueOf(walletEntity.TotalBalance)));

        // The options are 1, 2, 3 and 4 years at the chosen unit price.
        timeAdapter = new PayTimeAdapter(Arrays.asList(1, 2, 3, 4), price);
        mRv.setAdapter(timeAdapter);

        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            timeAdapter.setSelectedPosition(position);
            // The row value is cast from the adapter's data and used as a count of years. With
            // price 30 and value 3, the total shows 90 and the validity moves 3 years past
            // nextEndDate.
            int value = (int) timeAdapter.getData().get(position);
            mTotalTv.setText(String.valueOf(price*value));
            mVipTimeDescTv.setText(getString(R.string.validity,
                    DateUtil.addYears(nextEndDate, value, new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()))));
        });

        // Before any click, the validity assumes 1 year and mTotalTv holds the single price set
        // above, so the two agree for one year.
        mVipTimeDescTv.setText(getString(R.string.validity,
                DateUtil.addYears(nextEndDate, 1, new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()))));
    }

    @Override
    public PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    /**
     * 用支付宝进行支付
     */
    public final void payWithAlipay() {
        // The amount charged is parsed from mTotalTv's text, so it is the total the grid last
        // displayed. Text that is not an integer makes Integer.valueOf throw
        // NumberFormatException.
        presenter.topUp(Integer.valueOf(mTotalTv.getText().toString()));
    }

    /**
     * 用VPoint进行支付
     */
    public final void payWithVPoint() {
        // VPoint payment does not read mTotalTv here; it places the order for the selected years.
        presenter.fetchPayTypes().compose(Transformers.<ResponseBody>applyLifecycle(this)).subscribe(new PayResultQueryObserver(presenter));
    }

    public void submitPayResult(PayResult payResult) {
        // Passes the result on to PayPresenter.handlePayResult.
        presenter.handlePayResult(payResult);
    }
}
