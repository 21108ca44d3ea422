/*
 * Lists trips as numbered rows showing the start and end places, the normalized start–end time
 * range and the time span, with the text formatted through string resources.
 */
package com.dorvoro.gps.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.TripEntity;
import com.dorvoro.pp.R;

import app.util.ResourceUtils;
import app.common.DateUtil;

import java.util.List;

public class TripAdapter extends BaseQuickAdapter<TripEntity, BaseViewHolder> {

    public TripAdapter(List<TripEntity> datas) {
        super(R.layout.item_park_trip, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, TripEntity item) {
        // One-based index, so position 0 shows 1.
        helper.setText(R.id.park_position, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.park_s_location_tv, item.startplace);
        helper.setText(R.id.park_e_location_tv, item.endplace);
        // starttime and endtime are normalized by DateUtil before filling time_interval.
        helper.setText(R.id.park_time_tv, ResourceUtils.getString(getContext(), R.string.time_interval, DateUtil.normalizeDateTime(item.starttime), DateUtil.normalizeDateTime(item.endtime)));
        helper.setText(R.id.alltimeTv, ResourceUtils.getString(getContext(), R.string.timespan, item.timeSpan));
    }
}
