/*
 * Shows each geofence as a row with its name, a sentence describing which crossing raises an
 * alarm, and its radius, all built from string resources. Left swipe, which reveals the delete
 * action, is enabled only when the session holds the fence permission. Taps on the content area
 * and on the delete label go out as child clicks registered in the constructor.
 */
package com.dorvoro.gps.ui.adapter;

import androidx.annotation.NonNull;

import com.abeanman.fk.widget.EasySwipeMenuLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.FenceEntity;
import com.dorvoro.pp.R;

import app.common.UserSession;
import com.dorvoro.gps.entity.UPermission;
import app.util.ResourceUtils;

public class FenceAdapter extends BaseQuickAdapter<FenceEntity, BaseViewHolder> {
    public FenceAdapter() {
        super(R.layout.item_fence);
        addChildClickViewIds(R.id.fence_content, R.id.fence_delete_tv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FenceEntity item) {
        holder.setText(R.id.fence_name_tv, item.Region.CircleName);
        // getSetting() and Region must be non-null here, since both are dereferenced without a
        // check.
        int io = item.getSetting().IOType;
        String ioDesc;
        // IOType 1, 2 and 3 each pick their own string. Every other value, 0 included, falls back
        // to fence_alarm_io.
        if (io == 1) {
            ioDesc = ResourceUtils.getString(getContext(), R.string.fence_alarm_in);
        } else if (io == 2) {
            ioDesc = ResourceUtils.getString(getContext(), R.string.fence_alarm_out);
        } else if (io == 3) {
            ioDesc = ResourceUtils.getString(getContext(), R.string.fence_alarm_cancel);
        } else {
            ioDesc = ResourceUtils.getString(getContext(), R.string.fence_alarm_io);
        }
        // The chosen description is inserted as the format argument of fence_option, and the
        // radius R as the argument of fence_radius_desc2.
        holder.setText(R.id.fence_option_tv, ResourceUtils.getString(getContext(), R.string.fence_option, ioDesc));
        holder.setText(R.id.fence_radius_tv, ResourceUtils.getString(getContext(), R.string.fence_radius_desc2, item.Region.R));

        // The permission is checked on every bind, so a change takes effect the next time the row
        // is redrawn.
        boolean canDel = UserSession.hasFunction(UPermission.FENCE);
        EasySwipeMenuLayout easySwipeMenuLayout = holder.getView(R.id.fence_menu);
        easySwipeMenuLayout.setCanLeftSwipe(canDel);
    }
}
