/*
 * Lists search results as single lines, showing each SearchEntity's value in item_search_tv and
 * nothing else from the entity.
 */
package com.dorvoro.gps.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.SearchEntity;
import com.dorvoro.pp.R;

public class SearchResultAdapter extends BaseQuickAdapter<SearchEntity, BaseViewHolder> {

    public SearchResultAdapter() {
        super(R.layout.item_search);
    }


    @Override
    public void convert(BaseViewHolder helper, SearchEntity item) {
        helper.setText(R.id.item_search_tv, item.value);
    }
}
