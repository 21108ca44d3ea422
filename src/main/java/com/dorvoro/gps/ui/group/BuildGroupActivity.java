/*
 * Screen for creating a group from a typed name. It sizes the status bar placeholder, checks that
 * the name field is not empty when complete is tapped, and passes the text to
 * GroupCreatePresenter.createGroup. The outcome comes back through onRemoveGroup, which shows the
 * server message and closes the screen only on success.
 */
package com.dorvoro.gps.ui.group;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.pp.R;

import app.util.StatusBarUtils;
import app.remote.api.GroupRemoveView;
import app.group.presenter.GroupCreatePresenter;
import app.common.TextViewUtil;
import app.ui.toast.ToastUtils;

public class BuildGroupActivity extends BaseActivity<GroupCreatePresenter> implements GroupRemoveView {


    public ImageView fake_status_bar;
    public TitleBar titlebar;
    public EditText edit_bp_group;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_build_group;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setLightMode(this);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) this);
        // Needs a LinearLayout parent for fake_status_bar, otherwise the cast throws.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        param.height = statusBarHeight;
        fake_status_bar.setLayoutParams(param);
    }

    @Override
    public GroupCreatePresenter createPresenter() {
        return new GroupCreatePresenter(this);
    }

    public void onClick(View view){
        switch (view.getId()) {
            case R.id.tv_bp_complete:
                // An empty name stops here with a prompt toast, and no request is sent.
                if (TextUtils.isEmpty(TextViewUtil.getText(edit_bp_group))) {
                    ToastUtils.showToast(this, "请输入群名称").show();
                    return;
                }

                // The text is read through TextViewUtil a second time rather than reused from the
                // check.
                presenter.createGroup(TextViewUtil.getText(edit_bp_group));
                break;
        }
    }

    @Override
    public void onRemoveGroup(BaseData data) {
        // The server message is shown on both success and failure.
        ToastUtils.showToast(this, data.errMsg).show();
        // Only errCode 0 returns RESULT_OK and finishes. Any other code keeps the screen open so
        // the name can be changed and sent again.
        if (data.errCode == 0) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
