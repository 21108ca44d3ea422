/*
 * Renders each titled group as a header plus a nested vertical list of its members. Every bind
 * builds a fresh MemberInfoAdapter over item.entityList, and a tap on a member shows a toast with
 * that member's name.
 */
package com.dorvoro.gps.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.MembInfoEntity;
import com.dorvoro.gps.entity.MembTitleEntity;
import com.dorvoro.pp.R;

import app.ui.toast.ToastUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class MemberTitleAdapter extends BaseQuickAdapter<MembTitleEntity, BaseViewHolder> {
    public MemberTitleAdapter() {
        super(R.layout.item_member_title);
    }

    @Override
    public void convert(BaseViewHolder helper, MembTitleEntity item) {
        helper.setText(R.id.tv_member_title, item.title);
        RecyclerView rv_member_list = helper.getView(R.id.rv_member_list);
        // The inner list gets a new layout manager and adapter on each bind, so a recycled row
        // never keeps the previous group's members.
        rv_member_list.setLayoutManager(new LinearLayoutManager(getContext()));
        MemberInfoAdapter adapter = new MemberInfoAdapter();
        adapter.setNewInstance(item.entityList);
        rv_member_list.setAdapter(adapter);
        // Scrolling is left to the outer list instead of the nested one.
        rv_member_list.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener((OnItemClickListener)(adapter1, view, position) -> {
            // The item is cast to MembInfoEntity, the type the inner adapter holds.
            MembInfoEntity membInfoEntity = (MembInfoEntity) adapter1.getItem(position);
            ToastUtils.showToast(getContext(), membInfoEntity.name).show();
        });
    }
}
