/*
 * Lets the user tick entries in a list loaded for a group and submit the ticked ids. initViews
 * reads groupId and asks the presenter to load the list, and onDeviceManageList fills the adapter
 * and attaches it. Row clicks toggle each entry's check flag and keep selectedCount and the submit
 * button colour in step. onClick on the submit view gathers the ticked ObjectIDs and sends them.
 * onDeviceManageUpdated closes the screen with RESULT_OK unless errCode is 3.
 */
package com.dorvoro.gps.ui.group;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.abeanman.fk.widget.edittext.SuperEditText;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceManageEntity;
import com.dorvoro.gps.ui.adapter.SelectPeopleAdapter;
import com.dorvoro.pp.R;

import app.remote.api.DeviceManageView;
import app.group.presenter.GroupAdminPresenter;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectPeopleActivity extends BaseActivity<GroupAdminPresenter> implements DeviceManageView {
    public ImageView fake_status_bar;
    public SuperEditText edit_select_people;
    public RecyclerView rv_select_list;
    public TextView tv_select_complete;
    public TextView tv_null_data;

    public SelectPeopleAdapter adapter;
    /**
     * Number of ticked entries, raised and lowered by row clicks.
     */
    public int selectedCount;
    public int groupId;

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0,null);
        StatusBarUtils.setLightMode(this);
        int statusBarHeight =StatusBarUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams statusBar = (LinearLayout.LayoutParams)fake_status_bar.getLayoutParams();
        statusBar.height = statusBarHeight;
        fake_status_bar.setLayoutParams(statusBar);

        adapter = new SelectPeopleAdapter();
        groupId = getIntent().getIntExtra("GroupID", 0);
        // The load starts before the adapter is attached; the list appears only when
        // onDeviceManageList runs.
        presenter.loadAdmins(groupId);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            DeviceManageEntity obj = (DeviceManageEntity) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.check_select:
                case R.id.line_select:
                    // The checkbox and the whole row both toggle: e.g. ticking two rows gives 2,
                    // and unticking one of them gives 1.
                    if (obj.isCheck()) {
                        selectedCount--;
                        obj.setCheck(false);
                    } else {
                        selectedCount++;
                        obj.setCheck(true);
                    }
                    break;
            }
            // The button turns red while any entry is ticked and grey at zero; clicks on other
            // child ids skip the toggle but still reach this check and the refresh.
            if (selectedCount != 0 || obj.isCheck()) {
                tv_select_complete.setBackgroundColor(getResources().getColor(R.color.color_FF4752));
            } else {
                tv_select_complete.setBackgroundColor(getResources().getColor(R.color.textcolor_999));
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_select_people;
    }

    @Override
    public GroupAdminPresenter createPresenter() {
        return new GroupAdminPresenter(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_complete:
                List<Integer> ids = new ArrayList<>();
                // Walks every entry in the adapter and keeps the ObjectID of each ticked one, in
                // list order.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    DeviceManageEntity item = adapter.getItem(i);
                    if (item.isCheck()) {
                        ids.add(Integer.valueOf(item.ObjectID));
                    }
                }

                // With nothing ticked, it toasts "选择设备才能添加" (select a device before adding) and
                // sends nothing.
                if(ids.size()==0) {
                    ToastUtils.showToast(this, "选择设备才能添加").show();
                    return;
                }

                // The ticked ids are added to the group (removeMembers posts GroupLeaderAddObjectId);
                // the reply comes in onDeviceManageUpdated.
                presenter.removeMembers(groupId, ids);
                break;
        }
    }

    @Override
    public void onDeviceManageList(List<DeviceManageEntity> data) {
        // A null or empty list shows the empty-data text; the list is still handed to the adapter.
        if (null == data || 0 == data.size()) {
            tv_null_data.setVisibility(View.VISIBLE);
        } else {
            tv_null_data.setVisibility(View.GONE);
        }
        adapter.setNewData(data);
        // The layout manager and adapter are set on each reply, not in initViews.
        rv_select_list.setLayoutManager(new LinearLayoutManager(this));
        rv_select_list.setAdapter(adapter);
    }

    @Override
    public void onDeviceManageUpdated(BaseData obj) {
        // errCode 3 keeps the screen open with the message shown; any other code shows the message
        // and closes with RESULT_OK.
        if(obj.errCode==3) {
            ToastUtils.showToast(this, obj.errMsg).show();
            return;
        }
        ToastUtils.showToast(this, obj.errMsg).show();
        setResult(RESULT_OK);
        finish();
    }
}
