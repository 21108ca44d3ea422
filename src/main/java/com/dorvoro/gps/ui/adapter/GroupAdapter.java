/*
 * Lists groups by name and loads each group picture into a rounded icon through AvatarUtils. The
 * row, the map button and the icon are all registered for child clicks, so the host can tell which
 * part of a row was tapped.
 */
package com.dorvoro.gps.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvoro.gps.entity.GroupEntity;
import com.dorvoro.pp.R;

import app.common.AvatarUtils;

/**
 * 群组适配器
 */
public class GroupAdapter extends BaseQuickAdapter<GroupEntity, BaseViewHolder> {
    public GroupAdapter() {
        super(R.layout.item_group_adapter);
        addChildClickViewIds(R.id.line_gr,R.id.iv_gr_map,R.id.iv_gr_icon);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupEntity item) {
        helper.setText(R.id.tv_gr_name, item.GroupName);

        RoundedImageView imageView = helper.getView(R.id.iv_gr_icon);
        AvatarUtils.loadAvatar(getContext(),imageView,item.GroupPic);
    }
}
