/*
 * Shows one record per row with its mileage, a start-to-end time range and a duration.
 */
package com.dorvoro.gps.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.CollectionFootEntity;
import com.dorvoro.pp.R;

public class CollectionFootAdapter extends BaseQuickAdapter<CollectionFootEntity, BaseViewHolder> {

    public CollectionFootAdapter(){
        super(R.layout.item_collection_foot);
    }

    @Override
    public void convert(BaseViewHolder helper, CollectionFootEntity item) {
        helper.setText(R.id.iv_collection_mileage, String.valueOf(item.MileAge));
         // Start and end are joined by a dash, e.g. StartTime 08:00 and EndTime 09:30 give
         // "时间：08:00-09:30"; a null value prints as null.
         helper.setText(R.id.iv_collection_time, String.format("时间：%s%s%s", item.StartTime,
                 "-", item.EndTime));
        helper.setText(R.id.iv_collection_duration,String.format("%s%s","时长：",item.IntervalTime));
    }
}
