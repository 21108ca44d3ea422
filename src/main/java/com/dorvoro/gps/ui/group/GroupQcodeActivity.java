/*
 * Shows a group's join code as a QR image with text, and lets the user request a new code.
 * initViews draws the code passed in the launching intent. The refresh view's onClick asks the
 * presenter for a new code for groupId. onGroupQrcode then redraws the image and text and returns
 * the new code to the caller as the result extra "dataId". Both exits in this class, back press
 * and the title bar's left button, close with RESULT_OK.
 */
package com.dorvoro.gps.ui.group;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.GroupQcodeEntity;
import com.dorvoro.pp.R;

import app.common.QrCodeUtil;
import app.remote.api.GroupQrView;
import app.group.presenter.GroupQrcodePresenter;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;

/**
 * @desc 群二维码
 */
public class GroupQcodeActivity extends BaseActivity<GroupQrcodePresenter> implements GroupQrView {
    public ImageView fake_status_bar;
    public ImageView iv_group_code;
    public TextView tv_code_id;
    public TextView tv_code_name;
    public TitleBar titlebar;

    /**
     * Group id from the "GroupID" extra, 0 when absent; reused by the refresh request.
     */
    public int groupId;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_group_qcode;
    }

    @Override
    public GroupQrcodePresenter createPresenter() {
        return new GroupQrcodePresenter(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0,null);
        StatusBarUtils.setLightMode(this);
        int statusBarHeight =StatusBarUtils.getStatusBarHeight(this);
        // The cast assumes the fake status bar sits in a LinearLayout; its height is set to the
        // real status bar height so content starts below it.
        LinearLayout.LayoutParams statusBar = (LinearLayout.LayoutParams)fake_status_bar.getLayoutParams();
        statusBar.height = statusBarHeight;
        fake_status_bar.setLayoutParams(statusBar);

        groupId = getIntent().getIntExtra("GroupID", 0);
        String randomCode = getIntent().getStringExtra("RandomCode");
        String nickName = getIntent().getStringExtra("NickName");
        // The QR bitmap is 650 by 650 pixels, drawn black on white from the code in the
        // "RandomCode" extra.
        Bitmap bm = QrCodeUtil.createQrCode(randomCode,650,650,"utf-8","L","0", Color.BLACK,Color.WHITE);
        iv_group_code.setImageBitmap(bm);
        String enterprise = "群主昵称：";
        // The labels read "group owner nickname:" and "join code:"; String.format with %s writes
        // "null" when an extra is missing.
        tv_code_name.setText(String.format("%s%s",enterprise,nickName));
        String groupNO = "加群码：";
        tv_code_id.setText(String.format("%s%s",groupNO,randomCode));

        titlebar.setLeftClickListener(v -> {
            // The left button and back press both close with RESULT_OK and no data.
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code_update:
                // Only the refresh view is handled; the reply arrives in onGroupQrcode.
                presenter.loadQrcode(groupId);
                break;
        }
    }

    @Override
    public void onGroupQrcode(GroupQcodeEntity obj) {
        // errCode 3 is the failure case: the message is toasted and the image, text and result
        // stay as they were.
        if (obj.errCode == 3) {
            ToastUtils.showToast(this, obj.errMsg).show();
            return;
        }

        //群二维码
        //设置返回ID
        Intent intent = new Intent();
        // The new code goes back to the caller as "dataId"; the screen stays open.
        intent.putExtra("dataId",obj.data);
        setResult(RESULT_OK,intent);
        Bitmap bm = QrCodeUtil.createQrCode(obj.data,650,650,"utf-8","L","0", Color.BLACK,Color.WHITE);
        iv_group_code.setImageBitmap(bm);
        // The code text is shown bare here, without the "join code:" label set in initViews.
        tv_code_id.setText(obj.data);

    }
}
