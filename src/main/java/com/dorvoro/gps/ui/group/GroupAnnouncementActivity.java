/*
 * Edits a group's notice: the current text arrives in the "GroupNotice" extra and is placed in an
 * EditText whose length is shown as "n/50". The save action is built in the title bar with the
 * group id. The result arrives in onUploadPhotoInfo, which shows the server message and closes
 * with RESULT_OK only on success. The static accessor hands the protected presenter to code that
 * holds only an activity reference.
 */
package com.dorvoro.gps.ui.group;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;
import app.remote.api.PhotoInfoView;
import app.group.presenter.GroupSettingPresenter;
import app.group.GroupAnnouncementSaveClick;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;

public class GroupAnnouncementActivity extends BaseActivity<GroupSettingPresenter> implements TextWatcher, PhotoInfoView {


    public TitleBar titlebar;
    public ImageView fake_status_bar;
    public EditText edit_announcement_name;
    public TextView tv_announcement_num;

    /**
     * Returns the presenter of the given activity so code outside this class can reach it.
     */
    public static PresenterLifecycle accessPresenter(GroupAnnouncementActivity activity) {
        return activity.presenter;
    }


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_group_announcement;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setLightMode(this);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) this);
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        param.height = statusBarHeight;
        fake_status_bar.setLayoutParams(param);

        // Defaults to 0 when the launching intent has no "GroupID".
        int GroupID = getIntent().getIntExtra("GroupID", 0);
        String announcement = getIntent().getStringExtra("GroupNotice");
        edit_announcement_name.setText(announcement);

        // The save action gets the group id here, so the id is fixed for the life of the screen.
        titlebar.setLeftText("取消").addAction(new GroupAnnouncementSaveClick(this, "保存", GroupID));

        // The watcher is added after setText, so filling in the existing notice does not update
        // the counter; the counter changes only after the first edit.
        edit_announcement_name.addTextChangedListener(this);

    }

    @Override
    public GroupSettingPresenter createPresenter() {
        return new GroupSettingPresenter(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the current length against 50, for example "12/50". The 50 is only shown here; no
        // limit is set in this code.
        tv_announcement_num.setText(String.format("%s%s", s.length(), "/50"));
    }

    @Override
    public void onUploadPhotoInfo(BaseData data) {
        // The message is shown whatever the error code.
        ToastUtils.showToast(this, data.errMsg).show();
        // Closes with RESULT_OK only when the response carries errCode 0.
        if (data.errCode == 0) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
