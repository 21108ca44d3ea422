/*
 * Edits a group's name. initViews fills the field from the "GroupName" extra and gives the title
 * bar a cancel label and a save action. The delete icon clears the field. onUploadPhotoInfo
 * handles the server reply by toasting its message and closing with RESULT_OK. groupId and the
 * presenter are exposed through static accessors for code that holds only the activity.
 */
package com.dorvoro.gps.ui.group;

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

import app.group.ModifyGroupNameSaveClick;
import app.remote.api.PhotoInfoView;
import app.group.presenter.GroupSettingPresenter;
import app.mvp.presenter.PresenterLifecycle;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;

/**
 * @desc 修改群名称
 */
public class ModifyGroupNameActivity extends BaseActivity<GroupSettingPresenter> implements PhotoInfoView {
    public TitleBar titlebar;
    public EditText edit_modify_group_name;
    public ImageView iv_modify_group_delete;
    public ImageView fake_status_bar;

    /**
     * From the "GroupID" extra, 0 if absent.
     */
    public int groupId;
    public String groupName;

    public static int getGroupId(ModifyGroupNameActivity activity) {
        return activity.groupId;
    }

    public static PresenterLifecycle getPresenter(ModifyGroupNameActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_modify_group_name;
    }

    @Override
    public GroupSettingPresenter createPresenter() {
        return new GroupSettingPresenter(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0,null);
        StatusBarUtils.setLightMode(this);
        int statusBarHeight =StatusBarUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams statusBar = (LinearLayout.LayoutParams)fake_status_bar.getLayoutParams();
        statusBar.height = statusBarHeight;
        fake_status_bar.setLayoutParams(statusBar);

        groupId = getIntent().getIntExtra("GroupID", 0);
        groupName = getIntent().getStringExtra("GroupName");
        // A null or empty name leaves the field as the layout set it.
        if(!TextUtils.isEmpty(groupName)) {
            edit_modify_group_name.setText(groupName);
        }
        // The left text reads "取消" (cancel); the added action is built with the activity and the
        // label "保存" (save).
        titlebar.setLeftText("取消")
                .addAction(new ModifyGroupNameSaveClick(this, "保存"));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_modify_group_delete:
                // Clears the text so a new name can be typed.
                edit_modify_group_name.setText("");
                break;
        }
    }

    /**
     * 上传群名称
     */
    @Override
    public void onUploadPhotoInfo(BaseData data) {
        // There is no errCode check here: every reply, success or not, shows errMsg and closes the
        // screen with RESULT_OK.
        ToastUtils.showToast(this, data.errMsg).show();
        setResult(RESULT_OK);
        finish();
    }
}
