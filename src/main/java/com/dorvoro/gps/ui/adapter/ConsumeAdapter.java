/*
 * Shows one wallet transaction per row: name, time and an amount whose sign and color depend on
 * whether money was added.
 */
package com.dorvoro.gps.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.ConsumeEntity;
import com.dorvoro.pp.R;

import app.util.ResourceUtils;

public class ConsumeAdapter extends BaseQuickAdapter<ConsumeEntity, BaseViewHolder> {
    public ConsumeAdapter() {
        super(R.layout.item_comsume);
        // a tap on the row's texts reaches ConsumeActivity.onItemChildClick, which opens the record
        addChildClickViewIds(R.id.consume_title_tv, R.id.consume_money_tv, R.id.consume_time_tv);
    }

    @Override
    public void convert(BaseViewHolder helper, ConsumeEntity item) {

        TextView money_iv = helper.getView(R.id.consume_money_tv);
        int color;
        // Only a strictly positive amount gets a plus sign and the red color; zero and negative
        // amounts print as they are in grey, with negatives carrying their own minus sign.
        if (item.OccurMoney > 0) {
            color = R.color.red_3;
            money_iv.setText("+" + item.OccurMoney);
        } else {
            money_iv.setText(String.valueOf(item.OccurMoney));
            color = R.color.greey_2;
        }
        // color holds a resource id, which is resolved here to an actual color value.
        money_iv.setTextColor(ResourceUtils.getColor(getContext(), color));
        helper.setText(R.id.consume_title_tv, item.OccurName);
        helper.setText(R.id.consume_time_tv, item.OccurTime);
    }
}
