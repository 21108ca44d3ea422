/*
 * Shows one fence access record per row: fence name, receive time and whether the device entered
 * or left.
 */
package com.dorvoro.gps.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.AccessRecordsEntity;
import com.dorvoro.pp.R;

public class AccessRecordsAdapter extends BaseQuickAdapter<AccessRecordsEntity, BaseViewHolder> {

    public AccessRecordsAdapter(){
        super(R.layout.access_records_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AccessRecordsEntity item) {
        helper.setText(R.id.tv_as_name,item.CircleName);
        helper.setText(R.id.iv_as_time,item.RcvTime);
        TextView tv_as_type =helper.getView(R.id.iv_as_type);
        // Only type 1 counts as entering; any other value, including 0 or an unknown code, is
        // shown as leaving the fence.
        if (item.EnterRegionType == 1) {
            tv_as_type.setText("出入类型:进入围栏");
        } else {
            tv_as_type.setText("出入类型:离开围栏");
        }
    }
}
