/*
 * Lists parking stops as rows showing a one-based index, the place, the start–end time range and
 * the parked minutes, each formatted through string resources.
 */
package com.dorvoro.gps.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.ParkEntity;
import com.dorvoro.pp.R;

import app.util.ResourceUtils;
import app.common.DateUtil;

import java.util.List;

public class ParkAdapter extends BaseQuickAdapter<ParkEntity, BaseViewHolder> {

    public ParkAdapter(List<ParkEntity> datas) {
        super(R.layout.item_park, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, ParkEntity item) {
        // Layout position plus one, so the first row reads 1.
        helper.setText(R.id.park_position, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.park_location_tv, item.Place);
        // Both timestamps go through DateUtil.normalizeDateTime before filling the time_interval
        // template.
        helper.setText(R.id.park_time_tv, ResourceUtils.getString(getContext(), R.string.time_interval, DateUtil.normalizeDateTime(item.StartTime), DateUtil.normalizeDateTime(item.EndTime)));
        helper.setText(R.id.park_all_time_tv, ResourceUtils.getString(getContext(), R.string.timespan, item.ParkMinutes));
    }
}
