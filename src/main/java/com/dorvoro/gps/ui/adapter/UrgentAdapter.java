/*
 * Lists fence entries by VehicleName, with a caller-chosen icon to the left of the name. Taps on
 * the details view arrive as child clicks.
 */
package com.dorvoro.gps.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.FenceEntity;
import com.dorvoro.pp.R;

public class UrgentAdapter extends BaseQuickAdapter<FenceEntity, BaseViewHolder> {
    /**
     * Drawable resource drawn to the left of every name.
     */
    public int iconResId;

    public UrgentAdapter(int resId) {
        super(R.layout.urgent_item);
        this.iconResId = resId;
        addChildClickViewIds(R.id.tv_urgent_details);
    }

    @Override
    public void convert(BaseViewHolder helper, FenceEntity item) {
        helper.setText(R.id.tv_urgent_name, item.VehicleName);
        TextView tv_name = helper.getView(R.id.tv_urgent_name);
        // Zero for top, right and bottom leaves those sides without a drawable.
        tv_name.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
    }
}
