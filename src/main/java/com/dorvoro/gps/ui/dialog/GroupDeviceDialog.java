/*
 * Shows a centred, non-cancelable grid of one group's devices, where the user can tick devices one
 * by one or all at once and then hand the ticked devices to a listener. The constructor posts a
 * JSON request built from the login key, the group ID and adminType 1. It runs the request on the
 * io scheduler and delivers the result on the main thread to a GroupDeviceListCallback that holds
 * this dialog. Item taps and the check-all click share checkedCount and allChecked, which have to
 * stay in step with each device's check flag. The bound view fields and the click routing come
 * from GroupDeviceDialog_ViewBinding, so they are usable only after ButterKnife.bind.
 */
package com.dorvoro.gps.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorvoro.gps.entity.DeviceManageEntity;
import com.dorvoro.gps.ui.adapter.DeviceDialogAdapter;
import com.dorvoro.pp.R;

import app.api.TokenCache;
import app.base.BaseDialog;
import app.common.UserSession;
import app.dialog.click.GroupDeviceListCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class GroupDeviceDialog extends BaseDialog {

    public Context context;
    //全选按钮
    public CheckBox check_all;
    //RecyclerView展示列表
    public RecyclerView rv_list;
    //完成按钮
    public TextView tv_complete;
    //暂无车辆
    public TextView tv_group_null;
    //设备列表数据
    public List<DeviceManageEntity> list;
    //已选中的数量
    public int checkedCount = 0;
    //是否全选
    public boolean allChecked = false;
    public DeviceDialogAdapter adapter;
    /**
     * Receives the ticked devices on complete. It may be null, in which case complete just closes
     * the dialog.
     */
    public OnDeviceSelectListener listener;

    public void setSelectListener(OnDeviceSelectListener listener) {
        this.listener = listener;
    }

    //定义回调接口
    public interface OnDeviceSelectListener {
        void onDevicesSelected(List<DeviceManageEntity> selectedDevices);
    }

    /**
     * groupID is used only in the request body. The layout and the bindings are set up before the
     * list is requested.
     */
    public GroupDeviceDialog(Context context, int groupID) {
        super(context);
        this.context = context;
        setContentView(R.layout.item_group_device);

        setWindowLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);

        setPosition(BaseDialog.Position.CENTER);
        setCancelable(false);
        ButterKnife.bind(this);

        adapter = new DeviceDialogAdapter();
        rv_list = findViewById(R.id.rv_list);
        list = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        // UserSession.loadUser() must return a user here, because LoginKey is read from it
        // directly.
        params.put("loginKey", UserSession.loadUser().LoginKey);
        params.put("groupID", groupID);
        params.put("adminType", 1);
        // The map is serialized to a JSON object and sent as the request body with a UTF-8 JSON
        // media type.
        RequestBody paramsRequest = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new JSONObject(params).toString()
        );

        // requireNonNull throws NullPointerException while the dialog is being built if no access
        // token is cached. The result is observed on the main thread so the callback can update
        // views.
        Objects.requireNonNull(TokenCache.loadAccessToken()).getWillJoinDeviceList(
                        paramsRequest
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupDeviceListCallback(this));

        // Three columns per row.
        rv_list.setLayoutManager(new GridLayoutManager(context, 3));
        rv_list.setAdapter(adapter);
        //条目车辆选中
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.check_num:
                    // 获取当前点击的设备对象
                    DeviceManageEntity device = (DeviceManageEntity) adapter.getItem(position);
                    // Example with 3 devices and 2 already ticked: ticking the third raises
                    // checkedCount to 3, which equals list.size(), so check-all turns on.
                    // Unticking any device then drops the count to 2 and clears check-all.
                    if (device.isCheck()) {
                        checkedCount--; // 取消选中时减少计数
                        device.setCheck(false); // 更新设备状态
                        check_all.setChecked(false); // 全选按钮取消选中状态
                        allChecked = false; // 标记为非全选状态
                    } else {
                        checkedCount++; // 选中时增加计数
                        device.setCheck(true); // 更新设备状态
                        // 如果选中的数量等于总数量，更新全选状态
                        if (checkedCount == list.size()) {
                            check_all.setChecked(true);
                            allChecked = true;
                        }
                    }
                    this.adapter.notifyDataSetChanged(); // 通知适配器数据发生变化
                    break;
            }
        });
    }

    /**
     * Receives clicks on check_all, tv_complete and iv_device_dimiss through the listeners that
     * the binding class sets.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_all:
                // Toggles by the allChecked flag, not by the CheckBox's own state, and then sets
                // the CheckBox to match.
                if (!allChecked) {
                    // 更新所有设备为选中状态
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        list.get(i).setCheck(true);
                    }
                    checkedCount = adapter.getData().size(); // 选中数量等于设备总数
                    allChecked = true; // 更新全选状态
                    check_all.setChecked(true); // 更新CheckBox的状态为选中
                } else {
                    // 取消所有设备的选中状态
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        list.get(i).setCheck(false);
                    }
                    checkedCount = 0; // 重置选中计数
                    allChecked = false; // 更新全选状态
                    check_all.setChecked(false); // 更新CheckBox的状态为未选中
                }
                adapter.notifyDataSetChanged(); // 通知适配器数据发生变化
                break;
            case R.id.tv_complete:
                // Collects the ticked devices in adapter order, so the listener gets them in grid
                // order. If none are ticked, it gets an empty list.
                List<DeviceManageEntity> selectedDevices = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    DeviceManageEntity device = adapter.getItem(i);
                    if (device.isCheck()) {
                        selectedDevices.add(device);
                    }
                }
                // 回调选中的设备列表
                if (listener != null) {
                    listener.onDevicesSelected(selectedDevices);
                }
                // 关闭对话框
                dismiss();
                break;
            case R.id.iv_device_dimiss:
                // 直接关闭对话框
                dismiss();
                break;
        }
    }
}
