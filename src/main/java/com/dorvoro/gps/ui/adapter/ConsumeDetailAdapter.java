/*
 * Shows the fixed fields of a single transaction as label and value rows: each list item is a
 * label, and the label's text picks which field of the shared entity fills the value.
 */
package com.dorvoro.gps.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.ConsumeEntity;
import com.dorvoro.pp.R;

import java.util.List;

public class ConsumeDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * One entity shared by all rows; the data list holds only labels.
     */
    public ConsumeEntity entity;

    public ConsumeDetailAdapter(@Nullable List<String> data, ConsumeEntity entity) {
        super(R.layout.item_consume_detail, data);
        this.entity = entity;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.consume_detail_title_tv, item);
        TextView content = helper.getView(R.id.consume_detail_tv);
        // Labels must match these strings exactly; any other label sets no value text, and a null
        // label throws NullPointerException in the switch.
        switch (item) {
            case "交易类型":
                content.setText(entity.OccurName);
                break;
            case "交易时间":
                content.setText(entity.OccurTime);
                break;
            case "交易单号":
                content.setText(entity.OrderNO);
                break;
            case "剩余沃点":
                // RemainMoney is turned into text with String.valueOf.
                content.setText(String.valueOf(entity.RemainMoney));
                break;
            default:
                break;
        }
    }
}
