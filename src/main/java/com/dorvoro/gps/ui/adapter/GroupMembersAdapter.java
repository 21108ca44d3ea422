package com.dorvoro.gps.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvoro.gps.entity.GroupMembersListEntity;
import com.dorvoro.pp.R;

import e.h.a.c_2;
import e.h.a.g.f_2;
import app.common.core.util.DisplayUtils;

/**
 * 群组成员适配器
 */
public class GroupMembersAdapter extends BaseQuickAdapter<GroupMembersListEntity, BaseViewHolder> {
    /**
     * Shared options that show the add-member image as the placeholder for every member icon.
     */
    public static f_2 placeholderOptions = new f_2()
            .a(R.mipmap.ic_add_group);
    public int itemWidth;
    public GroupMembersAdapter() {
        super(R.layout.item_groups);
        a(R.id.iv_group_jian);
        b(R.id.iv_group_icon);
        // Five square icons per row after 96dp of padding, e.g. 1080px screen at 3x density: (1080
        // - 288) / 5 = 158px.
        itemWidth = (DisplayUtils.screenWidth - DisplayUtils.dp2px(96.0F)) / 5;
    }
    @Override
    public void a(@NonNull BaseViewHolder helper, GroupMembersListEntity item) {
        RoundedImageView icon  = helper.b(R.id.iv_group_icon);
        ImageView imageView = helper.b(R.id.iv_group_jian);
        TextView groupName = helper.b(R.id.tv_group_name);

        imageView.setVisibility(item.isCheck()?View.VISIBLE:View.GONE);
        // A member named "+" acts as the add entry, so its caption is hidden. A null NickName
        // would throw here.
        groupName.setVisibility(item.NickName.equals("+")?View.GONE:View.VISIBLE);
        groupName.setText(item.NickName);
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        params.width = itemWidth;
        params.height = itemWidth;
        icon.setLayoutParams(params);
        // Avatar paths are relative and get joined onto a fixed server prefix.
        final String MyIconUrl = "http://203.0.113.10/iGPS" + item.HeadImgUrl;
        c_2.e(d()).a(MyIconUrl).a(placeholderOptions).a(icon);
    }
}
