/*
 * Another geofence row layout: it shows the name, the radius in metres, and two labels saying
 * whether the entry and exit alarms are on, both derived from Setting.IOType. Swiping left to
 * reveal delete is allowed only with the fence permission. The delete label and the row container
 * are registered for child clicks.
 */
package com.dorvoro.gps.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.abeanman.fk.widget.EasySwipeMenuLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.FenceEntity;
import com.dorvoro.pp.R;

import app.common.UserSession;
import com.dorvoro.gps.entity.UPermission;

/**
 * 围栏列表
 */
public class FenceListAdapter extends BaseQuickAdapter<FenceEntity, BaseViewHolder> {
    public FenceListAdapter() {
        super(R.layout.fence_list_item);
        addChildClickViewIds(R.id.fl_delete_tv, R.id.line_fl);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FenceEntity item) {
        helper.setText(R.id.tv_fl_name, item.Region.CircleName);
        // R is formatted with %s, so it prints through its string form. Example: a radius of 500
        // shows as "围栏半径:500米".
        helper.setText(R.id.tv_fl_radius, String.format("围栏半径:%s%s", item.Region.R, "米"));
        TextView blockInto = helper.getView(R.id.tv_fl_into);
        TextView blockLeave = helper.getView(R.id.tv_fl_leave);

        // 1 enables entry only, 2 exit only, 0 both, and 3 neither; any other value keeps whatever
        // text the recycled view already had.
        if (item.Setting.IOType == 1){
            blockInto.setText("已开启");
            blockLeave.setText("未开启");
        }else if (item.Setting.IOType == 2){
            blockInto.setText("未开启");
            blockLeave.setText("已开启");
        }else if (item.Setting.IOType == 0){
            blockInto.setText("已开启");
            blockLeave.setText("已开启");
        }else if (item.Setting.IOType == 3){
            blockInto.setText("未开启");
            blockLeave.setText("未开启");
        }
        // The permission is read on every bind; without it the swipe menu stays shut and the
        // delete label can't be reached.
        boolean canDel = UserSession.hasFunction(UPermission.FENCE);
        EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.fl_menu);
        easySwipeMenuLayout.setCanLeftSwipe(canDel);
    }
}
