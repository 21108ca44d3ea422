/*
 * Shows one group's members as a five-column grid and opens the screens and dialogs for the
 * group's name, notice, QR code, ownership transfer, dissolving and leaving. initViews reads the
 * group id, name, random code and nickname from the launching intent and asks the presenter for
 * the member list. The presenter answers through the GroupMemberEditView callbacks; onGroupMembers
 * rebuilds the grid and stores the response in groupInfo, which the leader-only branches read.
 * Every screen started from here uses request code 2021, and a RESULT_OK return reloads the list.
 * The update, remove and exit callbacks show the server message, set RESULT_OK and close the
 * screen, while a transfer only removes one tile in place.
 */
package com.dorvoro.gps.ui.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.GroupMembersEntity;
import com.dorvoro.gps.entity.GroupMembersListEntity;
import com.dorvoro.gps.entity.GroupQcodeEntity;
import com.dorvoro.gps.ui.adapter.GroupMembersAdapter;
import com.dorvoro.gps.ui.dialog.DissolutionDialog;
import com.dorvoro.gps.ui.dialog.MultipleChoiceDialog;
import com.dorvoro.gps.ui.dialog.SingleChoiceDialog;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;
import app.util.ActivityNavigator;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;
import app.remote.api.GroupMemberEditView;
import app.group.presenter.MemberManagePresenter;
import app.group.GroupMembersMultipleChoiceCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The type parameter makes BaseActivity's presenter a MemberManagePresenter, the instance that
 * createPresenter supplies.
 */
public class GroupMembersActivity extends BaseActivity<MemberManagePresenter> implements GroupMemberEditView {

    public ImageView fake_status_bar;
    public RecyclerView rv_gs_list;
    public RelativeLayout rv_gs_all;
    public TextView tv_group_right;
    public TextView tv_gs_name;
    public LinearLayout tv_group_dissolution;
    public TextView tv_delete_return;
    public LinearLayout tv_group_transfer;
    public TextView tv_group_member;
    public TextView tv_announcement_name;
    /**
     * groupId
     */
    public int groupId;
    /**
     * 群名称
     */
    public String groupName;
    /**
     * 二维码随机码
     */
    public String randomCode;
    /**
     * 群昵称
     */
    public String nickName;

    public GroupMembersAdapter membersAdapter;
    /**
     * Holds the last non-null member response and stays null until the first one arrives; the
     * long-press, transfer and notice branches read its isGroupLeader, data and GroupNotice.
     */
    public GroupMembersEntity groupInfo;
    /**
     * Points at the very list handed to the adapter, so changing check flags here changes what the
     * tiles show after notifyDataSetChanged; once onGroupMembers has run, its last element is the
     * '+' tile.
     */
    public List<GroupMembersListEntity> memberList = new ArrayList<>();
    /**
     * 点击的位置
     */
    public int clickedPosition;

    // Accessors used by the multiple choice dialog callback
    public static int getGroupId(GroupMembersActivity activity) {
        return activity.groupId;
    }

    public static PresenterLifecycle getPresenter(GroupMembersActivity activity) {
        return activity.presenter;
    }

    /**
     * 显示多选弹框
     */
    public final void showMultipleChoiceDialog() {
        // The dialog is shown first and its selection listener attached afterwards;
        // GroupMembersMultipleChoiceCallback is given this activity.
        MultipleChoiceDialog multipleChoiceDialog = new MultipleChoiceDialog(this, groupId);
        multipleChoiceDialog.show();
        multipleChoiceDialog.setSelectionListener(new GroupMembersMultipleChoiceCallback(this));
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_group_members;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Sets status bar colour 0 and light mode, then sizes the fake_status_bar spacer to the
        // real status bar height so the content starts below it. The cast assumes the spacer's
        // parent is a LinearLayout.
        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setLightMode(this);
        int statusBarHeight1 = StatusBarUtils.getStatusBarHeight((Context) this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        layoutParams.height = statusBarHeight1;
        fake_status_bar.setLayoutParams(layoutParams);
        // GroupID falls back to 0 when absent, and the three string extras are null when absent.
        groupId = getIntent().getIntExtra("GroupID", 0);
        groupName = getIntent().getStringExtra("GroupName");
        randomCode = getIntent().getStringExtra("RandomCode");
        nickName = getIntent().getStringExtra("NickName");

        // The answer to this request arrives in onGroupMembers.
        presenter.loadMemberList(groupId);
        rv_gs_list.setNestedScrollingEnabled(false);
        membersAdapter = new GroupMembersAdapter();
        /**
         * 删除
         */
        membersAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Stored for onTransferGroup, which removes the tile at this position.
            clickedPosition = position;
            GroupMembersListEntity itme = (GroupMembersListEntity) adapter.getItem(position);
            // Only the iv_group_jian child reacts: it sends a one-element list holding that tile's
            // ObjectID to presenter.addMembers.
            if (view.getId() == R.id.iv_group_jian) {
                List<Integer> data = new ArrayList<>();
                data.add(itme.ObjectID);
                presenter.addMembers(groupId, data);
            }

        });
        /**
         * 点击加号
         */
        membersAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupMembersListEntity itme = (GroupMembersListEntity) adapter.getItem(position);
            // Only the '+' tile appended by onGroupMembers opens SelectPeopleActivity, under
            // request code 2021, so a RESULT_OK return reloads the list in onActivityResult.
            if (itme.NickName.equals("+")) {
                Bundle bundle = new Bundle();
                bundle.putInt("GroupID", groupId);
                ActivityNavigator.startForResult(this, SelectPeopleActivity.class, bundle, 2021);

            }

        });
        /**
         * 删除
         */
        membersAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            GroupMembersListEntity itme = (GroupMembersListEntity) adapter.getItem(position);
            // Checked mode starts only for the group leader (isGroupLeader == 1) and never from
            // the '+' tile. Every member tile is flagged checked, the '+' tile unchecked, and the
            // cancel text tv_group_right appears.
            if (!itme.NickName.equals("+") && groupInfo.isGroupLeader == 1) {
                for (int i = 0; i < memberList.size(); i++) {
                    if (memberList.get(i).NickName.equals("+")) {
                        memberList.get(i).setCheck(false);
                    } else {
                        memberList.get(i).setCheck(true);
                    }
                }
                tv_group_right.setVisibility(View.VISIBLE);
                membersAdapter.notifyDataSetChanged();
            }
            // Returns false, so the long press is reported as not consumed.
            return false;
        });
    }

    @Override
    public MemberManagePresenter createPresenter() {
        return new MemberManagePresenter(this);
    }

    @Override
    public void onGroupMembers(GroupMembersEntity groupInfoEntity) {
        // A null response keeps the previous info, which the tiles still shown belong to.
        if (groupInfoEntity == null) return;
        this.groupInfo = groupInfoEntity;
        if (groupInfoEntity.data.size() == 0) {
            tv_group_right.setVisibility(View.INVISIBLE);
        }
        List<GroupMembersListEntity> list = new ArrayList<>();
        List<GroupMembersListEntity> list2 = new ArrayList<>();
        // The grid holds at most 44 members. For example, 50 members give the first 44 here, while
        // 10 members make list the response's own list.
        if (groupInfoEntity.data.size() > 44) {
            for (int i = 0; i < 44; i++) {
                list.add(groupInfoEntity.data.get(i));
            }
        } else {
            list = groupInfoEntity.data;
        }
        // list.size() is at most 44 at this point, so the all-members row shows exactly when the
        // group has 44 or more members, including a group of exactly 44 whose members all fit in
        // the grid.
        rv_gs_all.setVisibility(list.size() >= 44 ? View.VISIBLE : View.GONE);
        GroupMembersListEntity item = new GroupMembersListEntity();
        item.NickName = "+";
        item.HeadImgUrl = "";
        list2.add(item);
        // Inserting at index 0 puts the members in front of the '+' tile added just above, keeping
        // '+' last. 50 members give 45 tiles; 10 members give 11.
        list2.addAll(0, list);
        membersAdapter.setNewInstance(list2);
        memberList = list2;
        // A new five-column GridLayoutManager is installed and the adapter set again on every
        // response.
        rv_gs_list.setLayoutManager(new GridLayoutManager(context, 5));
        rv_gs_list.setAdapter(membersAdapter);
        // A null or empty GroupName leaves the previous title in place.
        if (!TextUtils.isEmpty(groupInfoEntity.GroupName))
            tv_gs_name.setText(groupInfoEntity.GroupName);
        // isGroupLeader == 1 shows the dissolve and transfer rows and picks the leader's delete
        // label; any other value hides both rows.
        tv_group_dissolution.setVisibility(groupInfoEntity.isGroupLeader == 1 ? View.VISIBLE : View.GONE);
        tv_delete_return.setText(groupInfoEntity.isGroupLeader == 1 ? "删除管理员设备" : "删除并退出");
        tv_group_transfer.setVisibility(groupInfoEntity.isGroupLeader == 1 ? View.VISIBLE : View.GONE);
        // The count comes from the full response, not the capped grid: 50 members show 50 in the
        // title although only 44 member tiles appear.
        tv_group_member.setText(String.format("%s（%s）", groupInfoEntity.GroupName, String.valueOf(groupInfoEntity.data.size())));
        tv_announcement_name.setText(groupInfoEntity.GroupNotice);
    }

    @Override
    public void onGroupMemberDetail(GroupMembersEntity groupInfoEntity) {
        // Collects the ObjectID of every entry in this detail response and sends all of them to
        // updateMembers. It is reached from onGroupQrcode when the count is exactly 1.
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < groupInfoEntity.data.size(); i++) {
            ids.add(groupInfoEntity.data.get(i).ObjectID);
        }
        presenter.updateMembers(groupId, ids);
    }

    @Override
    public void onGroupQrcode(GroupQcodeEntity groupQcodeEntity) {
        if (groupQcodeEntity == null) return;
        // data is a numeric string parsed on each comparison. Above 1 opens the multiple choice
        // dialog, exactly 1 loads the member detail whose IDs go straight to updateMembers, and 0
        // or less shows a toast. A null or non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        if (Integer.valueOf(groupQcodeEntity.data) > 1) {
            showMultipleChoiceDialog();
        } else if (Integer.valueOf(groupQcodeEntity.data) == 1) {
            presenter.loadMemberDetail(groupId);
        } else {
            ToastUtils.showToast(this, "暂无自己设备可以退出").show();
        }
    }

    @Override
    public void onUpdateMember(BaseData baseData) {
        // Shows the server's errMsg, requests a reload, then reports RESULT_OK and closes.
        ToastUtils.showToast(this, baseData.errMsg).show();
        presenter.loadMemberList(groupId);
        setResult(Activity.RESULT_OK);
        finish();

    }

    @Override
    public void onRemoveMember(BaseData baseData) {
        // Same sequence as onUpdateMember: message, reload request, RESULT_OK, close.
        ToastUtils.showToast(this, baseData.errMsg).show();
        presenter.loadMemberList(groupId);
        setResult(Activity.RESULT_OK);
        finish();

    }

    @Override
    public void onExitGroup(BaseData baseData) {
        // Unlike the two callbacks above, no reload is requested before closing.
        ToastUtils.showToast(this, baseData.errMsg).show();
        setResult(Activity.RESULT_OK);
        finish();

    }

    @Override
    public void onTransferGroup(BaseData baseData) {
        // Removes the tile at clickedPosition, which was last set by a child click in the grid.
        // The '+' tile is left out of the count: 3 members plus '+' make 4 tiles, removing one
        // leaves 3, and the title shows 2.
        membersAdapter.removeAt(clickedPosition);
        membersAdapter.notifyDataSetChanged();
        tv_group_member.setText(String.format("%s（%s）", groupInfo.GroupName, String.valueOf(membersAdapter.getData().size() - 1)));
        // A size of 1 means only the '+' tile remains, so the cancel text is removed.
        if (membersAdapter.getData().size() == 1) {
            tv_group_right.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every screen opened here uses request code 2021, so any of them returning RESULT_OK
        // reloads the list. A non-empty dataId also replaces randomCode, which is passed the next
        // time the QR code screen opens.
        if (resultCode == Activity.RESULT_OK && requestCode == 2021) {
            if (data != null) {
                String stringExtra = data.getStringExtra("dataId");
                if (!TextUtils.isEmpty(stringExtra)) {
                    randomCode = stringExtra;
                }
            }
            presenter.loadMemberList(groupId);
        }
    }

    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_group_left:
                setResult(Activity.RESULT_OK);
                finish();
                break;
            // Clears every check flag and hides the cancel text, ending the checked mode that a
            // long press started.
            case R.id.tv_group_right://取消
                for (int i = 0; i < membersAdapter.getData().size(); i++) {
                    memberList.get(i).setCheck(false);
                }
                membersAdapter.notifyDataSetChanged();
                tv_group_right.setVisibility(View.INVISIBLE);
                break;
            // Hands the current randomCode and nickName to the QR code screen.
            case R.id.line_gs_code:
                bundle.putInt("GroupID", groupId);
                bundle.putString("RandomCode", randomCode);
                bundle.putString("NickName", nickName);
                ActivityNavigator.startForResult(this, GroupQcodeActivity.class, bundle, 2021);
                break;
            case R.id.tv_group_dissolution:
                DissolutionDialog dissolutionDialog = new DissolutionDialog(this);
                dissolutionDialog.show();
                // The presenter call runs only after confirmation in the dialog, and
                // onRemoveMember handles the answer.
                dissolutionDialog.setQrListener(v -> {
                    presenter.removeMember(groupId);//解散
                    dissolutionDialog.dismiss();
                });
                break;
            case R.id.tv_group_transfer:
                // groupInfo.data is the full member list from the last response; when it has no
                // entries, a toast is shown and no dialog opens.
                if (groupInfo.data.size() == 0) {
                    ToastUtils.showToast(this, "暂无设备可以转让").show();
                    return;
                }
                SingleChoiceDialog singleChoiceDialog = new SingleChoiceDialog(this, groupId);
                singleChoiceDialog.show();
                // The chosen owner id goes to transferOwner, and the answer arrives in
                // onTransferGroup.
                singleChoiceDialog.setListener(ownerUserId -> {
                    presenter.transferOwner(groupId, ownerUserId);
                });
                break;
            case R.id.tv_delete_return:
                // Fetches a count first, and onGroupQrcode decides from it whether to show a
                // dialog, update directly or show a toast.
                presenter.loadQrcode(groupId);
                break;
            case R.id.rv_gs_all:
                bundle.putInt("GroupID", groupId);
                ActivityNavigator.startForResult(this, AllMembersActivity.class, bundle, 2021);
                break;
            case R.id.line_member_name:
                bundle.putInt("GroupID", groupId);
                bundle.putString("GroupName", groupName);
                ActivityNavigator.startForResult(this, ModifyGroupNameActivity.class, bundle, 2021);
                break;
            case R.id.line_announcement_name:
                // Only a leader (isGroupLeader == 1) may open the notice editor, which receives
                // the current notice text.
                if (groupInfo.isGroupLeader == 1) {
                    bundle.putInt("GroupID", groupId);
                    bundle.putString("GroupNotice", groupInfo.GroupNotice);
                    ActivityNavigator.startForResult(this, GroupAnnouncementActivity.class, bundle, 2021);
                } else {
                    ToastUtils.showToast(this, "您不是群主或管理员，不可编辑").show();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back reports RESULT_OK exactly as the back icon does, so the caller gets the same result
        // either way.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
