/*
 * Renders, as a QR image, the logged-in user's LoginKey and the DeviceID extra joined by "|". This
 * is the same "key|id" form that AddDeviceActivity splits after a scan, taking the first part as
 * its owner key. The AdminName extra, when present, is shown after a label. No presenter is used,
 * so createPresenter returns null.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;
import app.util.StatusBarUtils;
import app.common.QrCodeUtil;
import app.common.UserSession;

public class AddMemberActivity extends BaseActivity {
    public ImageView iv_qr_code;
    public ImageView fake_status_bar;
    public TextView tv_AdminName;

    @Override
    public PresenterLifecycle createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_add_member;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setStatusBarColor(this, 0, null);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        params.height = statusBarHeight;
        fake_status_bar.setLayoutParams(params);

        // Example: LoginKey "K7" and DeviceID "D9" give "K7|D9". A missing DeviceID extra is
        // formatted as "null".
        String qrContent = String.format("%s%s%s", UserSession.loadUser().LoginKey, "|", getIntent().getStringExtra("DeviceID"));
        String adminName = getIntent().getStringExtra("AdminName");
        if (!TextUtils.isEmpty(adminName)) {
            tv_AdminName.setText(String.format("%s%s", "管理员名称：", adminName));
        }
        // Draws a 500 by 500 pixel code in black on white.
        Bitmap bitmap = QrCodeUtil.createQrCode(qrContent, 500, 500, "utf-8", "L", "0", Color.BLACK, Color.WHITE);
        iv_qr_code.setImageBitmap(bitmap);
    }


}
