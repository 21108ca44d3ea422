/*
 * Shows one device per row: a state icon, a VIP badge, name, SIM2, and status and receive time
 * when present. Swipe-to-delete is enabled only for users holding the DEVICE_DELETE function code.
 */
package com.dorvoro.gps.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.abeanman.fk.widget.EasySwipeMenuLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.TaskDeviceEntity;
import com.dorvoro.gps.entity.UPermission;
import com.dorvoro.pp.R;

import app.util.ResourceUtils;
import app.common.UserSession;
import app.common.VehicleMarkerHelper;
import com.bumptech.glide.Glide;

public class DeviceAdapter extends BaseQuickAdapter<TaskDeviceEntity, BaseViewHolder> {

    public DeviceAdapter() {
        super(R.layout.item_devices_list_g);

        addChildClickViewIds(new int[]{R.id.device_content_cl, R.id.device_delete_tv});
    }

    @Override
    public void convert(BaseViewHolder helper, TaskDeviceEntity item) {
        ImageView iv = helper.getView(R.id.devices_iv);
        // VehicleMarkerHelper gives a resource name for the device's state; ResourceUtils turns it
        // into a mipmap id, which Glide loads into the icon.
        Glide.with(getContext())
                .load(ResourceUtils.getMipmapId(getContext(), VehicleMarkerHelper.getTaskStateKey(item)))
                .into(iv);
        // setVisible hides the badge for non-VIP devices.
        helper.setVisible(R.id.vip, item.isVip);
        helper.setText(R.id.devices_vehicle_tv, item.VehicleName);
        helper.setText(R.id.devices_ids_tv, item.SIM2);

        // Null or empty status or time values skip the setter, so the view's existing text is not
        // overwritten.
        if (!TextUtils.isEmpty(item.StatusDes))
            helper.setText(R.id.devices_status_tv, item.StatusDes);
        if (!TextUtils.isEmpty(item.RcvTime))
            helper.setText(R.id.devices_recvTime_tv, item.RcvTime);

        // Checked each time a row is bound, like in AccountAdapter.
        boolean has = UserSession.hasFunction(UPermission.DEVICE_DELETE);

        EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.device_ml);
        easySwipeMenuLayout.setCanLeftSwipe(has);
    }
}
