/*
 * Shows the "我关注的" (followed devices) list and routes each row's buttons to map display, member
 * management, alarm numbers, QR sharing, unbinding, editing or row expansion. Setup is done in
 * initView, and the list is loaded with presenter.queryDevicesByAdminType(2) on the first auto
 * refresh, on pull-to-refresh, when the fragment is shown again, on an OK result for request 2018,
 * and after every device operation. The presenter answers through onDevices, which refills the
 * adapter, and onDeviceOperated, which shows the server message and reloads.
 */
package com.dorvoro.gps.ui.contorl;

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
import com.dorvoro.gps.entity.DeviceEntity;
import com.dorvoro.gps.entity.DeviceManageEntity;
import com.dorvoro.gps.ui.adapter.DeviceManageAdapter;
import com.dorvoro.gps.ui.dialog.SetDeleteDialog;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.gps.ui.me.acvitity.AddMemberActivity;
import com.dorvoro.gps.ui.me.acvitity.AlarmNumberSetActivity;
import com.dorvoro.gps.ui.me.acvitity.MemberSetActivity;
import com.dorvoro.gps.ui.me.acvitity.ModifyDeviceActivity;
import com.dorvoro.pp.R;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import org.greenrobot.eventbus.EventBus;
import app.model.grid.GridData;
import app.control.AddDeviceClickListener;
import app.alarm.contract.DeviceManageView;
import app.gps.presenter.DeviceManagePresenter;
import app.common.AnimationUtils;
import app.common.ListUtils;
import app.common.VehicleMarkerHelper;
import app.util.ActivityNavigator;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UserListFragment extends BaseFragment<DeviceManagePresenter> implements DeviceManageView {
    public TitleBar titlebar;
    public RecyclerView rv_user_list;
    public SmartRefreshLayout smart_user_list;
    public ImageView fake_status_bar;
    public TextView tv_null;

    /**
     * Passed to the adapter's constructor in initView, so changing it later does not affect the
     * adapter that already exists.
     */
    public int deviceType = 2;

    /**
     * Created in initView; onDevices and the row click listener use this instance.
     */
    public DeviceManageAdapter deviceAdapter;

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user, container, false);
    }

    @Override
    public DeviceManagePresenter createPresenter() {
        return new DeviceManagePresenter(this);
    }

    /**
     * Does nothing; all setup for this screen is in initView.
     */
    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {

    }

    /**
     * 初始化状态栏、标题栏和列表
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // Colour 0 is fully transparent. Combined with light mode, the red title bar and the
        // status bar placeholder show through the status bar.
        StatusBarUtils.setStatusBarColor(getActivity(), 0, null);
        StatusBarUtils.setLightMode(getActivity());
        // Throws NullPointerException if the fragment is not attached to an activity.
        int barHeight = StatusBarUtils.getStatusBarHeight((Context) Objects.requireNonNull(getActivity()));

        // The cast requires fake_status_bar's parent to be a LinearLayout; any other parent makes
        // it throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        params.height = barHeight;
        fake_status_bar.setLayoutParams(params);

        titlebar.addAction(new AddDeviceClickListener(this, R.mipmap.ic_device_manage));
        titlebar.setTitle("我关注的").setBarBackgroundColor(getResources().getColor(R.color.color_FF4752)).setTitleColor(getResources().getColor(R.color.white));

        //RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_user_list.setLayoutManager(linearLayoutManager);
        deviceAdapter = new DeviceManageAdapter(getActivity(), deviceType);
        rv_user_list.setAdapter(deviceAdapter);

        // Only pull-to-refresh is enabled, and each refresh replaces the whole list.
        smart_user_list.setEnableLoadMore(false);

        deviceAdapter.setOnItemChildClickListener((com.chad.library.adapter.base.listener.OnItemChildClickListener) (adapter, view, position) -> {
            DeviceManageEntity data = deviceAdapter.getItem(position);
            List<DeviceManageEntity> currentData = deviceAdapter.getData();
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                // Builds one inner list per device, in adapter order: the device's ObjectID, or an
                // empty list when ListUtils.isNotEmpty is false, so indices stay aligned with
                // positions. For example, three devices where the second is empty give
                // [[a],[],[c]] along with the tapped position.
                case R.id.line_top_red:

                    List<List<Integer>> list = new ArrayList<>();
                    for (DeviceManageEntity entity : currentData) {
                        List<Integer> children = new ArrayList<>();
                        if (ListUtils.isNotEmpty(entity)) {
                            children.add(Integer.valueOf(entity.ObjectID));
                            list.add(children);
                        } else list.add(new ArrayList<>());
                    }
                    EventBus.getDefault().post(new GridData(list, position));
                    // Switches the host to its default tab only when it is MainActivity; otherwise
                    // the event is still posted.
                    if (getActivity() instanceof MainActivity) {
                        AnimationUtils.animate(view);
                        ((MainActivity) getActivity()).showDefaultTab();
                    }
                    break;
                case R.id.tv_management:
                    // IsUnBind 0 opens member settings in management mode. Request 2018 makes an
                    // OK result reload the list.
                    bundle.putInt("IsUnBind", 0);
                    bundle.putInt("position", position);
                    bundle.putString("DeviceID", data.DeviceID);
                    ActivityNavigator.startForResult(this, MemberSetActivity.class, bundle, 2018);
                    break;
                case R.id.tv_phone_set:
                    bundle.putInt("isAdmin", data.isAdmin);
                    bundle.putString("deviceID", data.DeviceID);
                    ActivityNavigator.start(getActivity(), AlarmNumberSetActivity.class, bundle);
                    break;
                case R.id.iv_device_qr:
                    bundle.putString("DeviceID", data.DeviceID);
                    bundle.putString("AdminName", data.AdminName);
                    ActivityNavigator.start(getActivity(), AddMemberActivity.class, bundle);
                    break;
                // Nothing changes until a dialog button is pressed.
                case R.id.tv_unbound_device:
                    final String deviceID = data.DeviceID;
                    final int position1 = position;
                    showUnbindDialog("解绑设备", "解绑设备后，您将不能查看设备的相关定位信息，是否解绑？",
                            deviceID, data.isAdmin, data.ObjectID, position1);
                    break;
                case R.id.tv_de_manage_update:
                    bundle.putString("deviceID", data.DeviceID);
                    bundle.putString("nickName", data.NickName);
                    bundle.putString("objectId", data.ObjectID);
                    bundle.putInt("ownerTypeID", data.OwnerTypeID);
                    bundle.putInt("isAdmin", data.isAdmin);
                    bundle.putString("HeadImgUrl", data.HeadImgUrl);
                    bundle.putString("SIM", data.SIM);
                    // Uses request code 2018 as well, so saving the edit and returning OK reloads
                    // the list.
                    ActivityNavigator.startForResult(this, ModifyDeviceActivity.class, bundle, 2018);
                    break;
                case R.id.line_updown:
                    // Only marks the row in the adapter; onDevices resets the mark to -1 after
                    // every reload.
                    deviceAdapter.setSelectedPosition(position);
                    break;
                default:
                    break;
            }
        });
        // Each pull fetches the full list again; onDevices ends the refresh animation.
        smart_user_list.setOnRefreshListener((OnRefreshListener) refreshLayout -> presenter.queryDevicesByAdminType(2));
        // Triggers the first load through the refresh listener above.
        smart_user_list.autoRefresh();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2018 is shared by the MemberSetActivity and ModifyDeviceActivity launches, so an OK
        // result from either reloads the list.
        if (resultCode == Activity.RESULT_OK && requestCode == 2018) {
            presenter.queryDevicesByAdminType(2);
        }
    }

    @Override
    public void onDevices(List<DeviceManageEntity> list) {
        // The refresh animation stops before the empty check, so it ends even when no devices come
        // back.
        smart_user_list.finishRefresh();
        // The empty-state text shows for a null list and for an empty list alike.
        if (list == null || list.size() == 0)
            tv_null.setVisibility(View.VISIBLE);
        else
            tv_null.setVisibility(View.GONE);

        deviceAdapter.setNewInstance(list);
        rv_user_list.setAdapter(deviceAdapter);
        // Clears any row marked through line_updown, because positions may refer to other devices
        // after the reload.
        deviceAdapter.setSelectedPosition(-1);
    }

    /**
     * 重新显示时刷新列表
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads each time the fragment becomes visible again, for example after another tab was
        // shown.
        if (!hidden) {
            presenter.queryDevicesByAdminType(2);
        }
    }

    /**
     * 接口调用返回信息
     */
    @Override
    public void onDeviceOperated(BaseData response, String deviceId, int position) {
        // The server message is shown whether or not the operation succeeded.
        ToastUtils.showToast(Objects.requireNonNull(getActivity()), response.errMsg).show();

        try {
            List<List<Integer>> listA = new ArrayList<>();
            List<Integer> children = new ArrayList<>();
            // Integer.valueOf throws if deviceId is null or not numeric; the grid update is then
            // skipped.
            children.add(Integer.valueOf(deviceId));
            listA.add(children);

            DeviceEntity entity = VehicleMarkerHelper.getCurrentDevice();
            // Posts only when the device currently held by VehicleMarkerHelper has the same id.
            // For example, a deviceId of "57" matching the current id "57" posts [[57]] with the
            // row position.
            if (entity != null && !TextUtils.isEmpty(deviceId)
                    && !TextUtils.isEmpty(entity.id) && deviceId.equals(entity.id)) {
                EventBus.getDefault().post(new GridData(listA, position));
            }

            List<List<Integer>> listB = new ArrayList<>();
            List<Integer> holdIds = new ArrayList<>();
            holdIds.add(Integer.valueOf(deviceId));
            listB.add(holdIds);
        } catch (NumberFormatException ignored) {
            // No grid update for a device id that is not a valid int.
        }
        // Runs after the try block, so the list reloads even when the id fails to parse.
        presenter.queryDevicesByAdminType(2);
    }

    /**
     * 解绑弹出框
     */
    public final void showUnbindDialog(String title, String content, final String deviceId, final int isAdmin, final String objectId, final int position) {
        // The dialog is shown before its click listener is set; the listener only acts on later
        // taps.
        SetDeleteDialog deleteDialog = new SetDeleteDialog(getActivity(), title, content, isAdmin);
        deleteDialog.show();
        deleteDialog.setClickListener(v -> {
            Bundle bundle = new Bundle();
            switch (v.getId()) {
                case R.id.tv_set_commit:
                    // IsUnBind 1 opens member settings in unbind mode, unlike the 0 sent from the
                    // row's management button. Both paths return through request 2018.
                    bundle.putInt("IsUnBind", 1);
                    bundle.putString("DeviceID", deviceId);
                    bundle.putInt("position", position);
                    ActivityNavigator.startForResult(UserListFragment.this, MemberSetActivity.class, bundle, 2018);
                    break;
                case R.id.tv_set_delete_commit:
                    // Passes the device id, admin flag, ObjectID and row position captured when
                    // the dialog was opened.
                    presenter.updateDeviceAdmin(deviceId, isAdmin, objectId, position);
                    break;
                default:
                    break;
            }
        });
    }
}
