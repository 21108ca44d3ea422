/*
 * Displays a plain list of strings, writing each one unchanged into the tv_ml_name text of a
 * monitor_list_item row.
 */
package com.dorvoro.gps.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.pp.R;

public class MonitorListAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public MonitorListAdapter(){
        super(R.layout.monitor_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_ml_name,item);
    }
}
