/*
 * Lists member-info entries, showing each entry's name in its row. It registers no child-click
 * views.
 */
package com.dorvoro.gps.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.MembInfoEntity;
import com.dorvoro.pp.R;

/**
 * 成员信息适配器
 */
public class MemberInfoAdapter extends BaseQuickAdapter<MembInfoEntity, BaseViewHolder> {
    public MemberInfoAdapter() {
        super(R.layout.item_member_info);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, MembInfoEntity item) {
        helper.setText(R.id.iv_member_info_name, item.name);
    }
}
