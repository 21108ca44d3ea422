/*
 * Shows group members as a grid of square avatars with names, where any number of them may be
 * marked. The mark comes from each entity's isCheck(), so the caller toggles that flag and
 * refreshes the list. Taps on the check_num view are delivered as child clicks.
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

public class MultipleChoiceAdapter extends BaseQuickAdapter<GroupMembersListEntity, BaseViewHolder> {

    /**
     * Side length in pixels of each avatar and of its highlight background, computed once at
     * construction.
     */
    public int itemSize;

    public MultipleChoiceAdapter() {
        super(R.layout.item_device_dialog);
        addChildClickViewIds(R.id.check_num);
        // Screen width minus dp2px(180), split three ways with integer division. If screenWidth is
        // 1080 and dp2px(180) returns 540, each icon is 180 pixels square.
        itemSize = (DimenUtils.screenWidth-DimenUtils.dp2px(180))/3;
    }

    @Override
    public void convert(BaseViewHolder helper, GroupMembersListEntity item) {
        TextView tv_device_name = helper.findView(R.id.tv_device_name);
        ImageView iv_check = helper.findView(R.id.iv_check);
        tv_device_name.setText(item.NickName);
        ImageView iv_icon = helper.getView(R.id.iv_device_icon);
        ImageView iv_icon_bg = helper.getView(R.id.iv_icon_bg);

        // The check mark and the highlight background show and hide together, both driven by the
        // same flag.
        iv_check.setVisibility(item.isCheck()?View.VISIBLE:View.GONE);
        iv_icon_bg.setVisibility(item.isCheck()?View.VISIBLE:View.GONE);
        ImageLoader.loadImage(AvatarUtils.fullUrl(item.HeadImgUrl),iv_icon);

        // Both image views are forced to itemSize by itemSize on every bind, overriding the sizes
        // given in the layout.
        ViewGroup.LayoutParams layoutParams = iv_icon.getLayoutParams();
        layoutParams.height=itemSize;
        layoutParams.width=itemSize;
        iv_icon.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutPara = iv_icon_bg.getLayoutParams();
        layoutPara.height=itemSize;
        layoutPara.width=itemSize;
        iv_icon_bg.setLayoutParams(layoutPara);
    }
}
