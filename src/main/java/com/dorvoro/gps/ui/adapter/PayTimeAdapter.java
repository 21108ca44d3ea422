/*
 * Offers payment durations as selectable tiles. Each tile shows its count and uses a blue filled
 * background when selected. It also shows a total of price times that count, labelled with the
 * currency chosen by unitType.
 */
package com.dorvoro.gps.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.pp.R;

import java.util.List;

public class PayTimeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public int price = 0;
    public int selectedPosition = 0;
    public int unitType = 0;// 充值币种：0人民币 1沃点

    public PayTimeAdapter(List<Integer> datas, int price) {
        super(R.layout.item_pay_time, datas);
        this.price = price;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Reads the count at selectedPosition. On an empty list this throws IndexOutOfBoundsException.
     */
    public int getSelectedValue() {
        return getData().get(selectedPosition);
    }

    @Override
    public void convert(BaseViewHolder helper, Integer item) {
        helper.setText(R.id.pay_year_tv, String.valueOf(item));
        // Selection is matched by layout position, so changing it must refresh every row, which
        // notifyDataSetChanged in setSelectedPosition does.
        if (selectedPosition == helper.getLayoutPosition())
            helper.setBackgroundResource(R.id.pay_time_root, R.drawable.shape_rectangle_stroke_blue_solide_blue_conrners4);
        else
            helper.setBackgroundResource(R.id.pay_time_root, R.drawable.shape_rectangle_stroke_blue_conrners4);
        // Unit price times the count, so price 30 with item 3 gives 90.
        int tmpPrice = price * item;
        // The first tile uses the year_pay_how text and every later tile uses year_pay_how2.
        if (helper.getLayoutPosition() == 0)
            helper.setText(R.id.pay_desc_tv, getContext().getString(R.string.year_pay_how, tmpPrice, unitType == 0 ? "元" : "沃点"));
        else
            helper.setText(R.id.pay_desc_tv, getContext().getString(R.string.year_pay_how2, tmpPrice, unitType == 0 ? "元" : "沃点"));
    }
}
