/*
 * Group list tab: a pull-to-refresh list of the user's groups loaded through GroupListPresenter,
 * started by an automatic refresh in initView. Item taps open the group image editor (creator
 * only), the members screen or the group map; the first two use request code 2020 so a successful
 * return reloads the list. A scanned code (request 2009) is looked up with getGroupByCode.
 * onGroupInfo then opens a device picker whose choices go to moveMembers, and the presenter's
 * update callback reloads the list. Static accessors let outside helpers reach the presenter, the
 * create dialog and the camera permission request.
 */
package com.dorvoro.gps.ui.group;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.abeanman.fk.fragment.BaseFragment;
import com.abeanman.fk.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.DeviceManageEntity;
import com.dorvoro.gps.entity.GetGroupEntity;
import com.dorvoro.gps.entity.GroupEntity;
import com.dorvoro.gps.entity.UserEntity;
import com.dorvoro.gps.ui.adapter.GroupAdapter;
import com.dorvoro.gps.ui.dialog.GroupDeviceDialog;
import com.dorvoro.gps.ui.dialog.GroupDialog;
import com.dorvoro.pp.R;

import app.mvp.presenter.PresenterLifecycle;
import app.util.ActivityNavigator;
import app.util.PermissionHelper;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.remote.api.GroupInfoView;
import app.group.presenter.GroupListPresenter;
import app.group.GroupFragmentTitleClick;
import app.group.GroupDialogCallback;
import app.group.GroupFragmentPermissionCallback;
import app.common.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GroupFragment extends BaseFragment<GroupListPresenter> implements GroupInfoView {

    public ImageView fake_status_bar;
    public TitleBar titlebar;
    public RecyclerView rv_gr_list;
    public SmartRefreshLayout smart_gr;
    public TextView tv_message_null;

    public GroupAdapter groupAdapter;
    /**
     * Loaded once in initView and used to check whether the user created a group before the image
     * editor opens.
     */
    public UserEntity currentUser;

    /**
     * Static entry points that give outside helpers access to the dialog, presenter and permission
     * request.
     */
    public static void accessShowCreateGroupDialog(GroupFragment fragment) {
        fragment.showCreateGroupDialog();
    }

    public static PresenterLifecycle accessPresenter(GroupFragment fragment) {
        return fragment.presenter;
    }

    public static void accessRequestCameraPermission(GroupFragment fragment, int requestCode) {
        fragment.requestCameraPermission(requestCode);
    }

    @Override
    public void onViewReady(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group, container, false);
    }

    @Override
    public GroupListPresenter createPresenter() {
        return new GroupListPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(getActivity(), 0, null);
        StatusBarUtils.setLightMode(getActivity());
        int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) Objects.requireNonNull(getActivity()));
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        param.height = statusBarHeight;
        fake_status_bar.setLayoutParams(param);
        // Only pull-to-refresh is used; paging is turned off.
        smart_gr.setEnableLoadMore(false);
        currentUser = UserSession.loadUser();

        titlebar.addAction(new GroupFragmentTitleClick(this, R.mipmap.ic_device_manage));
        titlebar.setTitle("群").setBarBackgroundColor(getResources().getColor(R.color.color_FF4752)).
                setTitleColor(getResources().getColor(R.color.white));

        // The listener is set before autoRefresh, so the automatic refresh also goes through
        // presenter.loadGroups.
        smart_gr.setOnRefreshListener(refreshLayout -> {
            presenter.loadGroups();
        });
        smart_gr.autoRefresh();

        groupAdapter = new GroupAdapter();
        groupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GroupEntity entity = (GroupEntity) adapter.getItem(position);
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.iv_gr_icon:
                    // Creator check: the user's ObjectID string is compared with CreateUserID
                    // turned into a string. For example, ObjectID "15" matches CreateUserID 15.
                    if (currentUser.ObjectID.equals(String.valueOf(entity.CreateUserID))) {
                        //点击群头像
                        bundle.putInt("GroupID", entity.GroupID);
                        bundle.putString("GroupPic", entity.GroupPic);
                        // Request code 2020 is handled in onActivityResult with a list reload.
                        ActivityNavigator.startForResult(getActivity(), ModifyGroupImageActivity.class, bundle, 2020);
                    } else {
                        ToastUtils.showToast(getActivity(), "您不是群主或管理员，不能修改群头像").show();
                    }
                    break;
                case R.id.iv_gr_map:
                    //点击进入群人员界面
                    bundle.putInt("GroupID", entity.GroupID);
                    bundle.putString("GroupName", entity.GroupName);
                    bundle.putString("RandomCode", entity.RandomCode);
                    bundle.putString("NickName", entity.NickName);
                    // Passes the group's id, name, random code and nickname, and uses 2020 so a
                    // successful return reloads the list.
                    ActivityNavigator.startForResult(getActivity(), GroupMembersActivity.class, bundle, 2020);
                    break;
                case R.id.line_gr:
                    //点击进入群地图
                    bundle.putInt("GroupID", entity.GroupID);
                    // Started without a result, so returning from the map does not reload.
                    ActivityNavigator.start(getActivity(), GroupMapActivity.class, bundle);
                    break;
            }
        });

    }

    public final void showCreateGroupDialog() {
        GroupDialog dialog = new GroupDialog(getActivity());
        dialog.show();
        // The listener is attached after show().
        dialog.setListener(new GroupDialogCallback(this));
    }

    @Override
    public void onGroupList(List<GroupEntity> list) {
        // Stops the refresh spinner before the list is updated.
        smart_gr.finishRefresh();
        // A null or empty list shows the empty-state text. The adapter still receives the list as
        // given.
        if (list == null || list.size() == 0) {
            tv_message_null.setVisibility(View.VISIBLE);
        } else {
            tv_message_null.setVisibility(View.GONE);
        }
        groupAdapter.setNewInstance(list);
        // A new layout manager is created and the adapter attached on each load.
        rv_gr_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_gr_list.setAdapter(groupAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2009:
                    // Only a non-empty "qr" extra triggers a lookup; a missing intent or empty
                    // text does nothing.
                    if (data != null) {
                        String code = data.getStringExtra("qr");
                        if (!TextUtils.isEmpty(code)) {
                            presenter.getGroupByCode(code);
                        }
                    }
                    break;
                case 2020:
                    presenter.loadGroups();
                    break;
            }
        }

    }

    @Override
    public void onUpdateGroupInfo(BaseData data) {
        // The list is reloaded after any update response, whatever errCode it has.
        ToastUtils.showToast(Objects.requireNonNull(getActivity()), data.errMsg).show();
        presenter.loadGroups();
    }

    public final void requestCameraPermission(int requestCode) {
        // The request is made through an RxPermissions instance bound to this fragment, and the
        // callback receives requestCode.
        PermissionHelper.requestPermissions(new GroupFragmentPermissionCallback(this, requestCode), new RxPermissions(this), Manifest.permission.CAMERA);
    }

    @Override
    public void onGroupInfo(GetGroupEntity entity) {
        // Any message is shown even on success, and only errCode 0 goes on to the device picker.
        if (!TextUtils.isEmpty(entity.errMsg)) {
            ToastUtils.showToast(Objects.requireNonNull(getActivity()), entity.errMsg).show();
        }
        if (entity.errCode == 0) {
            showGroupDevices(entity.groupID);
        }
    }

    /**
     * Opens the device picker for one group and, once devices are chosen, sends their ObjectIDs to
     * presenter.moveMembers.
     */
    public final void showGroupDevices(int groupID) {
        GroupDeviceDialog dialog = new GroupDeviceDialog(getActivity(), groupID);
        dialog.show();
        dialog.setSelectListener(list -> {
            List<String> devices = new ArrayList<>();
            // Keeps the order of the selection. For example, selecting devices "7" and "9" sends
            // ["7", "9"], and an empty selection sends an empty list.
            for (int i = 0; i < list.size(); i++) {
                devices.add(list.get(i).ObjectID);
            }

            presenter.moveMembers(groupID, devices);
        });

    }

}
