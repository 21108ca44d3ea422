/*
 * Shows group members in a five-column grid with square icons, names and a removal marker. An item
 * whose NickName is "+" acts as the add entry: its name is hidden. The shared error image shows
 * the add-member icon whenever an avatar fails to load. The marker appears only for checked
 * members and reports taps, while the icon reports long presses.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.common.AvatarUtils;
import app.util.DimenUtils;

/**
 * 群组成员适配器
 */
public class GroupMembersAdapter extends BaseQuickAdapter<GroupMembersListEntity, BaseViewHolder> {
    /**
     * Shared options that show the add-member image for every member icon that fails to load.
     */
    public static RequestOptions placeholderOptions = new RequestOptions()
            .error(R.mipmap.ic_add_group);
    public int itemWidth;
    public GroupMembersAdapter() {
        super(R.layout.item_groups);
        addChildClickViewIds(R.id.iv_group_jian);
        addChildLongClickViewIds(R.id.iv_group_icon);
        // Example: a 1080px screen at density 3 gives 96dp = 288px, so (1080 - 288) / 5 = 158px,
        // with the remainder dropped.
        itemWidth = (DimenUtils.screenWidth - DimenUtils.dp2px(96.0F)) / 5;
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupMembersListEntity item) {
        RoundedImageView icon  = helper.getView(R.id.iv_group_icon);
        ImageView imageView = helper.getView(R.id.iv_group_jian);
        TextView groupName = helper.getView(R.id.tv_group_name);

        imageView.setVisibility(item.isCheck()?View.VISIBLE:View.GONE);
        // equals is called on NickName, so every item must carry a non-null name.
        groupName.setVisibility(item.NickName.equals("+")?View.GONE:View.VISIBLE);
        groupName.setText(item.NickName);
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        params.width = itemWidth;
        params.height = itemWidth;
        icon.setLayoutParams(params);
        // Avatar paths are relative and get joined onto the configured server address.
        final String MyIconUrl = AvatarUtils.fullUrl(item.HeadImgUrl);
        // Glide is tied to the adapter's context, and the shared error image covers both the "+"
        // entry and members whose avatar is missing.
        Glide.with(getContext()).load(MyIconUrl).apply(placeholderOptions).into(icon);
    }
}
