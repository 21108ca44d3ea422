/*
 * Lists people who opened a shared location. Each row shows the nickname passed through
 * UrlUtil.decodeUrl, the last open time, and the avatar that Glide loads from HeadImgUrl.
 */
package com.dorvoro.gps.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.WxShareEntity;
import com.dorvoro.pp.R;

import com.bumptech.glide.Glide;
import app.common.UrlUtil;

public class ShareLocationAdapter extends BaseQuickAdapter<WxShareEntity.Info, BaseViewHolder> {

    public ShareLocationAdapter() {
        super(R.layout.item_share_location);
    }

    @Override
    public void convert(BaseViewHolder helper, WxShareEntity.Info item) {
        helper.setText(R.id.item_share_name_tv, UrlUtil.decodeUrl(item.NickName));
        helper.setText(R.id.item_share_time_tv, item.LastOpenTime);
        ImageView imageView = helper.getView(R.id.item_share_iv);
        Glide.with(getContext()).load(item.HeadImgUrl).into(imageView);
    }
}
