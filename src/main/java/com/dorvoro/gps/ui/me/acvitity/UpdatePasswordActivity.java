/*
 * A password change screen with two entries that must both be filled and match. onClick is reached
 * from the commit button listener set by UpdatePasswordActivity_ViewBinding, and it sends the
 * first entry to LogoutPresenter.changePassword. onCommonResult shows the returned message and
 * calls logout only when errCode is 0.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.pp.R;

import app.alarm.contract.BaseDataView;
import app.common.TextViewUtil;
import app.gps.presenter.LogoutPresenter;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;


/**
 * 修改密码Activity
 * {@see UpdatePasswordActivity_ViewBinding}
 */

public class UpdatePasswordActivity extends BaseActivity<LogoutPresenter> implements BaseDataView {

    public EditText pwd_old_et;
    public EditText enter_pwd_old_et;
    public ImageView fake_status_bar;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_update_password;
    }

    @Override
    public void initViews(Bundle savedInstance) {
        //透明状态栏
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, null);
        StatusBarUtils.setLightMode(this);

        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // The cast needs fake_status_bar's parent to be a LinearLayout; the height offsets content
        // below the transparent status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        fake_status_bar.setLayoutParams(layoutParams);
    }

    //编辑密码提交
    public void onClick(View v) {
        // Only the commit button's id is handled; clicks from any other view do nothing.
        if (v.getId() == R.id.edit_update_commit) {
            if (TextUtils.isEmpty(TextViewUtil.getText(pwd_old_et))) {
                com.luck.picture.lib.tools.ToastUtils.s(this, "请输入修改密码");
                return;
            }
            if (TextUtils.isEmpty(TextViewUtil.getText(enter_pwd_old_et))) {
                com.luck.picture.lib.tools.ToastUtils.s(this, "请再次输入确认密码");
                return;
            }
            // This check runs only after both entries are known to be non-empty, so a mismatch
            // here means two different typed values.
            if (!TextViewUtil.getText(pwd_old_et).equals(TextViewUtil.getText(enter_pwd_old_et))) {
                ToastUtils.showWarningToast(this, "两次密码输入不一致").show();
                return;
            }
            presenter.changePassword(TextViewUtil.getText(pwd_old_et));
        }
    }

    @Override
    public LogoutPresenter createPresenter() {
        return new LogoutPresenter(this);
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void onCommonResult(BaseData data) {
        // The message is shown on both success and failure; only errCode 0 goes on to log the user
        // out.
        com.luck.picture.lib.tools.ToastUtils.s(this, data.errMsg);
        if (data.errCode == 0) {
            presenter.logout();
        }
    }

}
