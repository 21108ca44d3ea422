/*
 * Binds device entries into the cells of a dialog grid. Each cell shows the nickname and the
 * avatar, loaded from the full URL that AvatarUtils builds from HeadImgUrl. A check mark and a
 * highlight background appear only for checked devices. The icon and its background are forced to
 * one square side, computed once in the constructor, so that three cells plus 180dp of spacing
 * fill the screen width. Taps on check_num reach the host through the base adapter's child-click
 * listener.
 */
package com.dorvoro.gps.ui.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvoro.gps.entity.DeviceManageEntity;
import com.dorvoro.pp.R;

import app.util.DimenUtils;
import app.common.AvatarUtils;
import app.common.ImageLoader;

public class DeviceDialogAdapter extends BaseQuickAdapter<DeviceManageEntity, BaseViewHolder> {
    public int itemWidth;

    public DeviceDialogAdapter() {
        super(R.layout.item_device_dialog);
        addChildClickViewIds(R.id.check_num);
        // Integer division drops any remainder. Example: a 1080px screen at density 3 gives 180dp
        // = 540px, so (1080 - 540) / 3 = 180px per side.
        itemWidth = (DimenUtils.screenWidth - DimenUtils.dp2px(180.0F)) / 3;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DeviceManageEntity item) {
        TextView title = holder.findView(R.id.tv_device_name);
        ImageView check = holder.findView(R.id.iv_check);
        title.setText(item.NickName);
        RoundedImageView icon = holder.getView(R.id.iv_device_icon);
        RoundedImageView iconBg = holder.getView(R.id.iv_icon_bg);

        // Both views follow isCheck and are set on every bind, so a recycled cell never keeps the
        // previous device's check state.
        check.setVisibility(item.isCheck()?View.VISIBLE:View.GONE);
        iconBg.setVisibility(item.isCheck()?View.VISIBLE:View.GONE);
        String avatar = AvatarUtils.fullUrl(item.HeadImgUrl);
        ImageLoader.loadImage(avatar, icon);
        Log.e("width",itemWidth+"");
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        params.width = itemWidth;
        params.height = itemWidth;
        icon.setLayoutParams(params);
        // The background gets the same side as the icon so that it lines up exactly behind it.
        ViewGroup.LayoutParams params1 = iconBg.getLayoutParams();
        params1.width = itemWidth;
        params1.height = itemWidth;
        iconBg.setLayoutParams(params1);
    }
}
