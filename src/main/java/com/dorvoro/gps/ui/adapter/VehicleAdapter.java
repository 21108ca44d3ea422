/*
 * Binds each VehicleEntity to one row of item_contorl_device, filling name, status text and the
 * focus checkbox straight from the entity. The block image shows either an alarm picture or an
 * online/offline colour. Checkbox taps arrive as child clicks because the constructor registers
 * that id.
 */
package com.dorvoro.gps.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.VehicleEntity;
import com.dorvoro.pp.R;

import com.bumptech.glide.Glide;

public class VehicleAdapter extends BaseQuickAdapter<VehicleEntity, BaseViewHolder> {
    public VehicleAdapter(){
        super(R.layout.item_contorl_device);
        addChildClickViewIds(R.id.item_vehicle_cb);
    }
    @Override
    public void convert(BaseViewHolder helper, VehicleEntity item) {
        helper.setText(R.id.item_vehicle_name, item.VehicleName);
        helper.setText(R.id.item_vehicle_status,item.desc);
        CheckBox cb=helper.getView(R.id.item_vehicle_cb);
        ImageView imageView=helper.getView(R.id.item_vehicle_block);
        cb.setChecked(item.isFocus);
        // The alarm flag takes precedence over the online flag, and both branches set the block
        // image on every bind.
        if(item.isAlarm){
            Glide.with(getContext()).load(R.mipmap.alarm).into(imageView);
        }else {
            helper.setImageResource(R.id.item_vehicle_block, item.isOnline?R.color.online:R.color.offline);
        }
    }
}
