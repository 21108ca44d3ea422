/*
 * Renders event records as numbered rows. Each row shows the two people named in the event, the
 * event type, the time, and a score-level label taken from getEventScoreTypeValue.
 */
package com.dorvoro.gps.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.SecretlyEntity;
import com.dorvoro.pp.R;

public class SecretlyAdapter extends BaseQuickAdapter<SecretlyEntity, BaseViewHolder> {

    public SecretlyAdapter() {
        super(R.layout.item_secretly);
    }

    @Override
    public void convert(BaseViewHolder helper, SecretlyEntity item) {
        // One-based numbering from layout position.
        helper.setText(R.id.item_sc_position, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.item_sc_name_tv, item.PeopleName);
        helper.setText(R.id.item_sc_os_tv, item.EventPeopleName);
        helper.setText(R.id.item_sc_type_tv, item.EventType);
        helper.setText(R.id.item_sc_t_tv, item.EventTime);
        helper.setText(R.id.item_sc_level_tv, item.getEventScoreTypeValue());
    }
}
