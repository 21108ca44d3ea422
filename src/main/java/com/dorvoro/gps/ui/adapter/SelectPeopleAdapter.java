/*
 * Lists devices for selection, showing an avatar, the nickname, the DeviceID after a fixed label,
 * and a checkbox that mirrors the entity's isCheck(). Taps on the checkbox or on the row line
 * arrive as child clicks.
 */
package com.dorvoro.gps.ui.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvoro.gps.entity.DeviceManageEntity;
import com.dorvoro.pp.R;

import app.common.AvatarUtils;

public class SelectPeopleAdapter extends BaseQuickAdapter<DeviceManageEntity, BaseViewHolder> {

    public SelectPeopleAdapter() {
        super(R.layout.item_select_people);
        addChildClickViewIds(R.id.check_select,R.id.line_select);
    }

    @Override
    public void convert(BaseViewHolder helper, DeviceManageEntity item){
        helper.setText(R.id.tv_select_name, item.NickName);
        CheckBox checkBox = helper.getView(R.id.check_select);
        RoundedImageView iv_icon = helper.getView(R.id.iv_gr_icon);
        TextView tv_sid=helper.getView(R.id.tv_select_id);
        // The checkbox is reset from the entity on each bind, so a toggle must be written to the
        // item's check flag or it is lost when the row rebinds.
        checkBox.setChecked(item.isCheck());
        AvatarUtils.loadAvatar(getContext(), iv_icon, item.HeadImgUrl);
        tv_sid.setText(String.format("%s%s", "设备号：",item.DeviceID));
    }
}
