/*
 * Shows group members as a grid of square avatars where at most one is highlighted. The choice is
 * held as a row index in selectedPosition rather than on the entities, and setSelectedPosition
 * refreshes the whole list so the previous highlight clears.
 */
package com.dorvoro.gps.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvoro.gps.entity.GroupMembersListEntity;
import com.dorvoro.pp.R;

import app.common.AvatarUtils;
import app.common.ImageLoader;
import app.util.DimenUtils;

public class SingleChoiceAdapter extends BaseQuickAdapter<GroupMembersListEntity, BaseViewHolder> {
    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    public int selectedPosition = -1;

    public int itemSize;

    public SingleChoiceAdapter() {
        super(R.layout.item_device_dialog);
        addChildClickViewIds(R.id.check_num);
        // (screenWidth − dp2px(180)) / 3 with integer division. A width of 1080 with dp2px(180) at
        // 540 gives 180-pixel squares.
        itemSize = (DimenUtils.screenWidth-DimenUtils.dp2px(180))/3;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, GroupMembersListEntity item) {
        TextView tv_device_name = helper.findView(R.id.tv_device_name);
        ImageView iv_check = helper.findView(R.id.iv_check);
        ImageView iv_icon = helper.getView(R.id.iv_device_icon);
        ImageView iv_icon_bg = helper.getView(R.id.iv_icon_bg);
        ImageLoader.loadImage(AvatarUtils.fullUrl(item.HeadImgUrl),iv_icon);

        tv_device_name.setText(item.NickName);

        ViewGroup.LayoutParams layoutParams = iv_icon.getLayoutParams();
        layoutParams.height=itemSize;
        layoutParams.width=itemSize;
        iv_icon.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutPara = iv_icon_bg.getLayoutParams();
        layoutPara.height=itemSize;
        layoutPara.width=itemSize;
        iv_icon_bg.setLayoutParams(layoutPara);

        // Compared against the holder's position, so after inserts or removals the highlight
        // follows the index, not the member.
        if(helper.getPosition()==selectedPosition){
            iv_icon_bg.setVisibility(View.VISIBLE);
            iv_check.setVisibility(View.VISIBLE);
        }else {
            iv_icon_bg.setVisibility(View.GONE);
            iv_check.setVisibility(View.GONE);
        }
    }
}
