/*
 * Lists top-up options with a title and a detail line. The first row always carries the hot badge,
 * and the row at selectedIndex carries the selection mark, which starts on the first row.
 */
package com.dorvoro.gps.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.TopUpEntity;
import com.dorvoro.pp.R;

import java.util.List;

public class TopUpAdapter extends BaseQuickAdapter<TopUpEntity,BaseViewHolder> {
    public int selectedIndex=0;
    public TopUpAdapter(List<TopUpEntity> item) {
        super(R.layout.item_top_up,item);
    }

    /**
     * Redraws all rows, since both the old and the new marked rows change.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, TopUpEntity item) {
        helper.setText(R.id.charge_title,item.title);
        helper.setText(R.id.charge_detail,item.detail);

        int position = helper.getLayoutPosition();
        helper.setVisible(R.id.charge_hotIv,position==0);
        helper.setVisible(R.id.charge_selectIv,position==selectedIndex);
    }

}
