/*
 * Binds each FenceEntity to a monitor_item row and shows only its VehicleName; no other field of
 * the entity is used here.
 */
package com.dorvoro.gps.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.FenceEntity;
import com.dorvoro.pp.R;

public class MonitorAdapter extends BaseQuickAdapter<FenceEntity,BaseViewHolder> {

    public MonitorAdapter(){
        super(R.layout.monitor_item);
    }

    @Override
    public void convert(BaseViewHolder helper, FenceEntity item) {
        helper.setText(R.id.tv_monitor_name, item.VehicleName);
    }
}
