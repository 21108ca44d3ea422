/*
 * Runs a camera barcode scanner and hands the first decoded text back to the caller. initViews
 * registers the activity as the ZBarView delegate. onStart starts the camera and spotting and
 * onStop stops the camera, so scanning starts again each time the screen comes back into view. A
 * successful scan vibrates, returns the text under the "qr" extra with RESULT_OK and closes; the
 * back icon closes without setting a result. Low-light callbacks add or remove a hint in the scan
 * box tip.
 */
package com.dorvoro.gps.ui.details.device;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.ImageView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.pp.R;

import cn.bingoogolapple.qrcode.core.BarcodeType;

import app.mvp.presenter.PresenterLifecycle;

import java.util.Objects;

/**
 * 二维码扫描界面
 */
public class CodeScannerActivity extends BaseActivity implements QRCodeView.Delegate {

    /**
     * Assigned by CodeScannerActivity_ViewBinding and set to null again by its unbind.
     */
    public ZBarView mZBarView;


    public ImageView mBackIv;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_code_scanner;
    }


    @Override
    public PresenterLifecycle createPresenter() {
        return null;
    }

    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        mZBarView.setDelegate(this);
        mBackIv.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isLowLight) {
        String tip = mZBarView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        // 环境过暗时追加提示，恢复后再去掉
        if (isLowLight) {
            // The contains check keeps repeated low-light callbacks from stacking the hint several
            // times.
            if (!tip.contains(ambientBrightnessTip)) {
                mZBarView.getScanBoxView().setTipText(tip + ambientBrightnessTip);
            }
        } else {
            if (tip.contains(ambientBrightnessTip)) {
                // Cuts from the first occurrence of the hint to the end of the tip, so any text
                // placed after the hint is dropped as well.
                tip = tip.substring(0, tip.indexOf(ambientBrightnessTip));
                mZBarView.getScanBoxView().setTipText(tip);
            }
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        Intent in = new Intent();
        // DeviceDetailActivity reads this key when handling request code 2009.
        in.putExtra("qr", result);
        setResult(RESULT_OK, in);
        finish();
    }

    public final void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Throws NullPointerException if no vibrator service is returned; otherwise vibrates for
        // 200 ms.
        Objects.requireNonNull(vibrator).vibrate(200);
    }

    @Override
    public void onDestroy() {
        mZBarView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The camera is started here and stopped in onStop, so every return to the foreground
        // restarts scanning from scratch.
        mZBarView.startCamera();
        mZBarView.setType(BarcodeType.ALL, null);
        //设置格式
        mZBarView.setType(BarcodeType.HIGH_FREQUENCY, null);
        mZBarView.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        mZBarView.stopCamera();
        super.onStop();
    }
}
