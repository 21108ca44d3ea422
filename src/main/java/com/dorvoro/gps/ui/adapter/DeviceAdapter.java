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
import app.image.ImageLoader;

/**
 * Device list with a status icon and swipe-to-delete for permitted users.
 */
public class DeviceAdapter extends BaseQuickAdapter<TaskDeviceEntity, BaseViewHolder> {

    public DeviceAdapter() {
        super(R.layout.item_devices_list_g);

        a(new int[]{R.id.device_content_cl, R.id.device_delete_tv});
    }

    @Override
    public void convert(BaseViewHolder helper, TaskDeviceEntity item) {
        ImageView iv = helper.b(R.id.devices_iv);
        ImageLoader.with(getContext())
                .load(ResourceUtils.getMipmapId(getContext(), VehicleMarkerHelper.getTaskStateKey(item)))
                .into(iv);
        helper.a(R.id.vip, item.isVip);
        helper.a(R.id.devices_vehicle_tv, item.VehicleName);
        helper.a(R.id.devices_ids_tv, item.SIM2);

        // An empty status or time is skipped, which can leave text from a recycled row on screen.
        if (!TextUtils.isEmpty(item.StatusDes))
            helper.a(R.id.devices_status_tv, item.StatusDes);
        if (!TextUtils.isEmpty(item.RcvTime))
            helper.a(R.id.devices_recvTime_tv, item.RcvTime);

        boolean has = UserSession.hasFunction(UPermission.DEVICE_DELETE);

        EasySwipeMenuLayout easySwipeMenuLayout = helper.b(R.id.device_ml);
        easySwipeMenuLayout.setCanLeftSwipe(has);
    }
}
