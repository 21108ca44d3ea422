/*
 * Lists group members with name, phone and avatar and marks admins with a label. Only non-admins
 * get an arrow, which reports taps as child clicks. The arrow points up for the row given to
 * setSelectedPosition, unless edit mode is on, in which case every arrow points down. Both setters
 * rebind every row, so the previously selected row returns to a down arrow.
 */
package com.dorvoro.gps.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvoro.gps.entity.MemberSetEntity;
import com.dorvoro.pp.R;

import app.common.AvatarUtils;
import app.common.ImageLoader;

/**
 * 成员设置适配器
 */
public class MemberSetAdapter extends BaseQuickAdapter<MemberSetEntity, BaseViewHolder> {
    /**
     * -1 means none. Selecting the same row again keeps it selected rather than toggling it off.
     */
    public int selectedPosition = -1;
    public boolean editMode = false;   // 编辑模式 默认false
    public MemberSetAdapter() {
        super(R.layout.item_member_set);
        addChildClickViewIds(R.id.iv_down_up);
    }
    /**
     * 设置当前展开项
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MemberSetEntity item) {
        helper.setText(R.id.iv_member_set_name, item.NickName);
        helper.setText(R.id.iv_member_set_phone, item.Mobile);

        ImageView ivDownUp = helper.getView(R.id.iv_down_up);
        TextView ivLabel = helper.getView(R.id.iv_member_set_label);
        RoundedImageView image = helper.getView(R.id.iv_member_set_icon);
        String iConUrl = AvatarUtils.fullUrl(item.HeadImgUrl);
        ImageLoader.loadImage(iConUrl, image);
        ivLabel.setVisibility(item.isAdmin == 1?View.VISIBLE:View.GONE);
        // Admins get no arrow, so their rows can't be expanded from here.
        ivDownUp.setVisibility(item.isAdmin ==1?  View.GONE :View.VISIBLE);
        // Example: with selectedPosition 3 and edit mode off, only row 3 points up; turning edit
        // mode on points all rows down.
        if (selectedPosition == helper.getAdapterPosition() && !editMode) {
            ivDownUp.setBackgroundResource(R.mipmap.ic_up_red);
        } else {
            ivDownUp.setBackgroundResource(R.mipmap.ic_down_black);
        }
    }

    /**
     * selectedPosition survives edit mode, so leaving it brings the up arrow back to the same row.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }
}
