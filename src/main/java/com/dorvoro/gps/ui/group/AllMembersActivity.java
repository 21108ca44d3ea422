/*
 * Shows every member of one group in a five-column grid, with a "+" tile at the end for adding
 * people. The group id comes from the launching intent and is passed to the presenter, which
 * answers through onGroupMembers and onSaveGroupMembers. memberList, memberAdapter and
 * groupMembers are shared between the click listeners and those callbacks. Only when the loaded
 * group reports isGroupLeader == 1 does a long press turn on check marks and show tv_all_right,
 * which turns them off again. Leaving through back or the left icon always returns RESULT_OK.
 */
package com.dorvoro.gps.ui.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.GroupMembersEntity;
import com.dorvoro.gps.entity.GroupMembersListEntity;
import com.dorvoro.gps.ui.adapter.GroupMembersAdapter;
import com.dorvoro.pp.R;

import app.util.ActivityNavigator;
import app.util.StatusBarUtils;
import app.remote.api.GroupMemberView;
import app.group.presenter.GroupMemberPresenter;

import java.util.ArrayList;
import java.util.List;

public class AllMembersActivity extends BaseActivity<GroupMemberPresenter> implements GroupMemberView {


    public ImageView fake_status_bar;
    public RecyclerView rv_all_members_list;
    public TextView tv_all_right;
    public TextView tv_members_num;

    /**
     * Taken from the "GroupID" extra, or 0 when the extra is absent, and reused for every load and
     * member request.
     */
    public int groupId;
    /**
     * Set by the child-click listener so onSaveGroupMembers knows which row to remove when the
     * response arrives.
     */
    public int selectedPosition;
    public GroupMembersEntity groupMembers;
    public GroupMembersAdapter memberAdapter;
    /**
     * Replaced in onGroupMembers by the same list given to the adapter, so index i here and in
     * memberAdapter.getData() point at the same member.
     */
    public List<GroupMembersListEntity> memberList = new ArrayList<>();


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_all_members;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setLightMode(this);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) this);
        // The cast needs fake_status_bar's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        // Gives the placeholder view the real status bar height, so content starts below the bar
        // drawn in light mode.
        param.height = statusBarHeight;
        fake_status_bar.setLayoutParams(param);
        groupId = getIntent().getIntExtra("GroupID", 0);
        presenter.loadMembers(groupId);

        memberAdapter = new GroupMembersAdapter();
        // The position is recorded before the request goes out, because the removal in
        // onSaveGroupMembers depends on it.
        memberAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectedPosition = position;
            GroupMembersListEntity item = (GroupMembersListEntity) adapter.getItem(position);
            // Only the iv_group_jian child reacts; it sends a one-element list holding the tapped
            // member's ObjectID to presenter.addMembers.
            if (view.getId() == R.id.iv_group_jian) {
                List<Integer> list = new ArrayList<>();
                list.add(Integer.valueOf(item.ObjectID));
                presenter.addMembers(groupId, list);
            }
        });

        memberAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupMembersListEntity item = (GroupMembersListEntity) adapter.getItem(position);
            // The "+" tile is recognised only by its NickName; tapping it opens
            // SelectPeopleActivity for this group under request code 2021.
            if (item.NickName.equals("+")) {
                Bundle bundle = new Bundle();
                bundle.putInt("GroupID", groupId);
                ActivityNavigator.startForResult(AllMembersActivity.this, SelectPeopleActivity.class, bundle, 2021);
            }
        });

        memberAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            GroupMembersListEntity item = (GroupMembersListEntity) adapter.getItem(position);
            // The "+" tile is ignored, and only a leader (isGroupLeader == 1) enters the checked
            // mode.
            if (!item.NickName.equals("+")) {
                if (groupMembers.isGroupLeader == 1) {
                    for (int i = 0; i < memberList.size(); i++) {
                        // Every real member is checked and the "+" tile is left unchecked. For
                        // example, with 3 members plus "+", indices 0 to 2 become true and index 3
                        // stays false.
                        if (memberList.get(i).NickName.equals("+")) {
                            memberList.get(i).setCheck(false);
                        } else {
                            memberList.get(i).setCheck(true);
                        }
                    }
                    tv_all_right.setVisibility(View.VISIBLE);
                    memberAdapter.notifyDataSetChanged();
                }
            }
            return false;
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2021:
                    // A successful return from SelectPeopleActivity reloads the members so new
                    // people appear. Other request codes and non-OK results are ignored.
                    presenter.loadMembers(groupId);
                    break;
            }
        }
    }

    @Override
    public GroupMemberPresenter createPresenter() {
        return new GroupMemberPresenter(this);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is returned whatever happened here, so a caller waiting for a result always
        // sees success.
        setResult(RESULT_OK);
        finish();
    }

    public void onClick(View view){
        switch (view.getId()) {
            case R.id.iv_all_left:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_all_right:
                // The loop is bounded by the adapter's data size but indexes memberList, so both
                // lists must be the same length.
                for (int i = 0; i < memberAdapter.getData().size(); i++) {
                    memberList.get(i).setCheck(false);
                }
                memberAdapter.notifyDataSetChanged();
                tv_all_right.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onSaveGroupMembers(BaseData data) {
        // Removes the row recorded by the last child click, so it assumes that click caused this
        // response.
        memberAdapter.removeAt(selectedPosition);
        memberAdapter.notifyDataSetChanged();
        // The "+" tile is subtracted from the count. For example, 4 rows left means "Name（3）".
        tv_members_num.setText(String.format("%s（%s）", groupMembers.GroupName, String.valueOf(memberAdapter.getData().size() - 1)));
        // A size of 1 means only the "+" tile is left, so there is no one left to check and
        // tv_all_right is hidden.
        if (memberAdapter.getData().size() == 1) {
            tv_all_right.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGroupMembers(GroupMembersEntity entity) {
        // A null response leaves the screen and groupMembers unchanged.
        if (entity == null) {
            return;
        }
        groupMembers = entity;

        if (0 == (groupMembers.data.size())) {
            tv_all_right.setVisibility(View.INVISIBLE);
        }

        List<GroupMembersListEntity> list = new ArrayList<>();
        GroupMembersListEntity entity1 = new GroupMembersListEntity();
        entity1.NickName = "+";
        entity1.HeadImgUrl = "";
        list.add(entity1);
        // Inserting the members at index 0 pushes the "+" tile to the end. For example, 3 members
        // give [m0, m1, m2, +].
        list.addAll(0, groupMembers.data);
        memberList = list;
        memberAdapter.setNewInstance(list);
        // The layout manager and adapter are attached again on each response, not once in
        // initViews.
        rv_all_members_list.setLayoutManager(new GridLayoutManager(context, 5));

        rv_all_members_list.setAdapter(memberAdapter);

        // Counts only server members, without the "+" tile.
        tv_members_num.setText(String.format("%s（%s）", groupMembers.GroupName, String.valueOf(groupMembers.data.size())));
    }
}
