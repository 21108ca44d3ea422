/*
 * Lists the members of one device and offers per-member operations through dialogs. initViews
 * reads the device id, unbind flag and position from the intent, prepares MemberSetAdapter and
 * asks MemberSetPresenter for the members. The presenter callbacks onMemberSets, onMemberAction
 * and onMemberUpdated fill the list, close the screen or reload it. Tapping a row's iv_down_up
 * control opens an operation dialog, and the administrator option opens a second dialog.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.MemberSetEntity;
import com.dorvoro.gps.ui.adapter.MemberSetAdapter;
import com.dorvoro.gps.ui.dialog.MSetDialog;
import com.dorvoro.gps.ui.dialog.MemberSetDialog;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;
import app.ui.toast.ToastUtils;
import app.util.StatusBarUtils;
import app.alarm.callback.MemberSetTouchListener;
import app.alarm.callback.MemberSetQrCodeClickListener;
import app.alarm.contract.MemberSetView;
import app.gps.presenter.MemberSetPresenter;

import java.util.List;

public class MemberSetActivity extends BaseActivity<MemberSetPresenter> implements MemberSetView {

    public RecyclerView rv_member_set;
    public ImageView fake_status_bar;
    public TextView tv_null;

    public String deviceId;
    public MemberSetAdapter memberAdapter;
    public int unbindFlag;
    public int position;
    public int operationType;

    // Static access for the dialog listener classes
    public static MemberSetAdapter adapterOf(MemberSetActivity activity) {
        return activity.memberAdapter;
    }

    public static PresenterLifecycle presenterOf(MemberSetActivity activity) {
        return activity.presenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setStatusBarColor(this, 0, null);
        int statusHeight = StatusBarUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        lp.height = statusHeight;
        fake_status_bar.setLayoutParams(lp);
        Intent intent = getIntent();

        deviceId = intent.getStringExtra("DeviceID");

        // Both int extras default to 0 when the intent does not carry them.
        unbindFlag = intent.getIntExtra("IsUnBind", 0);
        position = intent.getIntExtra("position", 0);

        memberAdapter = new MemberSetAdapter();
        rv_member_set.setLayoutManager(new LinearLayoutManager(this));

        // The lambda's position parameter shadows the position field read from the intent. A tap
        // on iv_down_up marks the row as selected, opens the operation dialog for that member's
        // UserID and then turns edit mode off; taps on other child views are ignored.
        memberAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MemberSetEntity entity = (MemberSetEntity) adapter.getItem(position);
            if (view.getId() == R.id.iv_down_up) {
                memberAdapter.setSelectedPosition(position);
                showOperationDialog(deviceId, entity.UserID, unbindFlag);
                memberAdapter.setEditMode(false);

            }

        });

        // With a null or empty device id nothing is requested, and the RecyclerView gets no
        // adapter until onMemberSets runs.
        if (!TextUtils.isEmpty(deviceId))
            presenter.loadMembers(deviceId);

    }

    /**
     * Listeners are set after show(). The click handler sets operationType to 0 for the
     * administrator option or 1 for delete, and every click, matched or not, ends with edit mode
     * on and a full refresh.
     */
    public final void showOperationDialog(String DeviceID, int UserID, int unbindFlag) {
        MemberSetDialog memberSetDialog = new MemberSetDialog(this);

        memberSetDialog.show();
        memberSetDialog.setTouchListener(new MemberSetTouchListener(this));
        memberSetDialog.setClickListener(v -> {
            switch (v.getId()) {
                case R.id.tv_set_administrators:
                    operationType = 0;
                    memberAdapter.setEditMode(true);
                    memberAdapter.notifyDataSetChanged();
                    showAdminDialog(DeviceID, UserID, unbindFlag);
                    break;
                case R.id.tv_delete:
                    operationType = 1;
                    memberAdapter.setEditMode(true);
                    memberAdapter.notifyDataSetChanged();
                    // The result arrives in onMemberUpdated, which reloads the member list.
                    presenter.deleteMember(DeviceID, UserID);
                    break;
                default:
                    break;
            }
            memberAdapter.setEditMode(true);
            memberAdapter.notifyDataSetChanged();
        });

    }

    /**
     * Opens the second dialog, whose MemberSetQrCodeClickListener carries the activity, device id,
     * user id and unbind flag.
     */
    public final void showAdminDialog(String deviceId, int userId, int isUnBind) {
        MSetDialog mSetDialog = new MSetDialog(this);
        mSetDialog.show();
        mSetDialog.setClickListener(new MemberSetQrCodeClickListener(this, deviceId, userId, isUnBind));

    }

    /**
     * A null or empty result shows tv_null, otherwise tv_null is hidden. The adapter is attached
     * on every call, so the RecyclerView has no adapter before the first member result.
     */
    @Override
    public void onMemberSets(List<MemberSetEntity> entity) {
        if (entity == null || entity.size() == 0) {
            tv_null.setVisibility(View.VISIBLE);
        } else {
            tv_null.setVisibility(View.GONE);
        }
        memberAdapter.setNewInstance(entity);
        rv_member_set.setAdapter(memberAdapter);

    }

    /**
     * Shows the message, returns RESULT_OK to the activity that started this one and closes this
     * screen.
     */
    @Override
    public void onMemberAction(BaseData action) {
        ToastUtils.showToast(this, action.errMsg).show();
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Unlike onMemberAction, this keeps the screen open: it reloads the members for the same
     * device and then shows the message.
     */
    @Override
    public void onMemberUpdated(BaseData action) {
        if (!TextUtils.isEmpty(deviceId))
            presenter.loadMembers(deviceId);
        ToastUtils.showToast(this, action.errMsg).show();

    }

    @Override
    public MemberSetPresenter createPresenter() {
        return new MemberSetPresenter(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_member_set;
    }

}
