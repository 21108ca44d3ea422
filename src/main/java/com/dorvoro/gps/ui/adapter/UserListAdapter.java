package com.dorvoro.gps.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.VehicleEntity;
import com.dorvoro.pp.R;

/**
 * Every row shows the same fixed name, whatever the vehicle.
 */
public class UserListAdapter extends BaseQuickAdapter<VehicleEntity,BaseViewHolder> {

    public UserListAdapter(){
        super(R.layout.item_user_list);
        // a tap on the row's name is the child click UserListActivity answers
        addChildClickViewIds(R.id.tv_user_name);
    }

    @Override
    public void convert(BaseViewHolder helper, VehicleEntity item) {
        helper.setText(R.id.tv_user_name,"小沃");
    }
}
