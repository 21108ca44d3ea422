/*
 * Lists the alarm numbers of one device and lets the user add, edit or delete them through
 * MemberPresenter. initViews sizes a spacer to the status bar, reads the admin flag and device id
 * from the launching intent, wires row clicks and starts the first query. Results arrive in
 * onAlarmNumbers, which rebuilds the list and decides whether the add button shows. Add and edit
 * both open AlarmNumberActivity with request code 2019, and a successful return re-queries. A
 * delete goes through the presenter and, on success, removes the remembered row and re-queries.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.AlarmNumberEntity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.ui.adapter.AlarmSetAdapter;
import com.dorvoro.pp.R;

import app.util.ActivityNavigator;
import app.util.StatusBarUtils;
import app.alarm.contract.AlarmNumberView;
import app.gps.presenter.MemberPresenter;

import java.util.List;

/**
 * @Description 告警号码管理
 */
public class AlarmNumberSetActivity extends BaseActivity<MemberPresenter> implements AlarmNumberView {

    public TextView tv_ar_set_add;
    public TextView tv_null;
    public RecyclerView rv_ar_set_list;
    public ImageView fake_status_bar;

    /**
     * Read from the deviceID extra in initViews and reused for every query and for the add screen.
     */
    public String deviceId;
    public AlarmSetAdapter adapter;
    /**
     * Row index of the pending delete, written just before deleteMember so onDeleteAlarmNumber
     * knows which row to drop.
     */
    public int position;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_alarm_number_set;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setLightMode(this);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) this);
        // The cast needs the spacer's parent to be a LinearLayout; its height is set to the status
        // bar height so the content starts below the bar.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        linearParams.height = statusBarHeight;
        fake_status_bar.setLayoutParams(linearParams);

        Intent intent = getIntent();
        // Only 1 counts as admin; a missing extra defaults to 0, so the add button starts hidden.
        int isAdmin = intent.getIntExtra("isAdmin", 0);

        if (isAdmin == 1) {
            tv_ar_set_add.setVisibility(View.VISIBLE);
        } else {
            tv_ar_set_add.setVisibility(View.GONE);
        }

        deviceId = intent.getStringExtra("deviceID");
        rv_ar_set_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AlarmSetAdapter(isAdmin);

        adapter.setOnItemChildClickListener((adapter, view, pos) -> {
            final AlarmNumberEntity item = (AlarmNumberEntity) adapter.getItem(pos);
            switch (view.getId()) {
                // Edit passes type 2 with the record's RecID, Mobile and NickName; the add path in
                // onClick passes type 1 instead.
                case R.id.iv_alarm_edit:
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putLong("RecID", item.RecID);
                    bundle.putString("Mobile", item.Mobile);
                    bundle.putString("NickName", item.NickName);
                    ActivityNavigator.startForResult(this, AlarmNumberActivity.class, bundle, 2019);
                    break;
                case R.id.alarm_delete_ll:
                    position = pos;
                    presenter.deleteMember(item.RecID);
                    break;
            }
        });
        presenter.queryMembers(deviceId);
    }

    @Override
    public MemberPresenter createPresenter() {
        return new MemberPresenter(this);
    }

    /**
     * No action on this screen; edits are picked up through onActivityResult instead.
     */
    @Override
    public void onUpdateAlarmNumber(BaseData data) {
    }

    @Override
    public void onDeleteAlarmNumber(BaseData data) {
        // Drops the row at once; the re-query then replaces the whole list when onAlarmNumbers
        // runs.
        adapter.removeAt(position);
        presenter.queryMembers(deviceId);
    }

    @Override
    public void onAddAlarmNumber(BaseData data) {
    }

    @Override
    public void onAlarmNumbers(List<AlarmNumberEntity> list) {
        // With no numbers the add button is shown, but only for an admin.
        boolean isAdmin = getIntent().getIntExtra("isAdmin", 0) == 1;
        if (list == null || list.size() == 0) {
            tv_ar_set_add.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
            tv_null.setVisibility(View.VISIBLE);
        } else {
            tv_null.setVisibility(View.GONE);
            // Exactly five entries hides the add button; any other non-empty count shows it to an admin.
            if (list.size() == 5) {
                tv_ar_set_add.setVisibility(View.GONE);
            } else {
                tv_ar_set_add.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
            }
        }
        // The adapter is attached again on every result, and setNewInstance replaces the previous
        // data.
        adapter.setNewInstance(list);
        rv_ar_set_list.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Add and edit both use 2019, so either one finishing with RESULT_OK refreshes the list; a
        // cancelled return changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 2019) {
            presenter.queryMembers(deviceId);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ar_set_add:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("devideId", deviceId);
                ActivityNavigator.startForResult(this, AlarmNumberActivity.class, bundle, 2019);
                break;
            default:
                break;
        }
    }
}
