/*
 * Shows the outcome of a payment from the boolean "result" extra that
 * PayEntryActivity.showPayResult puts in its bundle. True shows the success status and pay_success
 * text, and anything else shows failure. The OK button and the back image button both just finish
 * the screen.
 */
package com.dorvoro.gps.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.widget.PayStatusView;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;
import app.util.StatusBarUtils;

public class PayResultActivity extends BaseActivity{

    public PayStatusView mStatusView;

    public TextView mResultTv;

    public Button mBtn;

    public ImageButton mBackBtn;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A missing extra defaults to false, so the screen then shows failure.
        boolean result = getIntent().getBooleanExtra("result", false);
        if (result) {
            mStatusView.showSuccess();
            mResultTv.setText(R.string.pay_success);
        } else {
            mStatusView.showFailure();
            mResultTv.setText(R.string.pay_failure);
        }

        mBtn.setOnClickListener(v-> finish());
        mBackBtn.setOnClickListener(v-> finish());
    }

    @Override
    public void setContentView(View layoutResID) {
        super.setContentView(layoutResID);
        // A white status bar in light mode is applied after the content view has been set.
        StatusBarUtils.setColor(this, getResources().getColor(R.color.white));
        StatusBarUtils.setLightMode(this);
    }

    @Override
    public PresenterLifecycle createPresenter() {
        return null;
    }
}
