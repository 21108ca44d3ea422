/*
 * Shows a member management screen filled with generated sample data, without a presenter.
 * initViews sizes the status bar placeholder, adds a title bar action, and hands a grouped list to
 * MemberTitleAdapter on a vertical RecyclerView. The views and the click listener on the member
 * row are set by the matching view binding.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.MembInfoEntity;
import com.dorvoro.gps.entity.MembTitleEntity;
import com.dorvoro.gps.ui.adapter.MemberTitleAdapter;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;
import app.util.StatusBarUtils;
import app.alarm.callback.MemberManageAddMemberListener;

import java.util.ArrayList;
import java.util.List;

public class MemberManageActivity extends BaseActivity {

    public TitleBar titlebar;
    public RoundedImageView iv_member_icon;
    public TextView iv_member_name;
    public TextView iv_member_phone;
    public RecyclerView rv_member_list;
    public ImageView fake_status_bar;
    public MemberTitleAdapter titleAdapter;

    @Override
    public void initViews(Bundle savedInstanceState) {

        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setStatusBarColor(this, 0, null);
        int statusHeight = StatusBarUtils.getStatusBarHeight(this);
        // The cast requires fake_status_bar to sit inside a LinearLayout, otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        lp.height = statusHeight;
        fake_status_bar.setLayoutParams(lp);


        titlebar.addAction(new MemberManageAddMemberListener(this, R.mipmap.ic_set_manmge));

        rv_member_list.setLayoutManager(new LinearLayoutManager(this));
        // Builds 5 groups with titles suffixed 0 to 4, each holding 3 entries whose names are
        // suffixed 0 to 2, so the adapter receives 15 members under 5 headings.
        List<MembTitleEntity> memblist = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            MembTitleEntity membTitleEntity = new MembTitleEntity();
            membTitleEntity.title = "其他联系人" + i;
            membTitleEntity.entityList = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                MembInfoEntity entity = new MembInfoEntity();
                entity.name = "骑行的泰迪" + j;
                membTitleEntity.entityList.add(entity);
            }
            memblist.add(membTitleEntity);
        }


        titleAdapter = new MemberTitleAdapter();
        // setNewInstance gives the prepared list to the adapter before the adapter is attached to
        // the RecyclerView.
        titleAdapter.setNewInstance(memblist);
        rv_member_list.setAdapter(titleAdapter);


    }

    public void onClick(View view) {

        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.line_member:

                break;

        }
    }


    /**
     * No presenter is supplied for this screen.
     */
    @Override
    public PresenterLifecycle createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_member_manage;
    }

}
