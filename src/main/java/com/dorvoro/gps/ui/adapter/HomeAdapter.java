/*
 * Draws the home page's statistic cards. The data list gives each card its caption, colors gives
 * its background color by position, and summary supplies the numbers. Positions 0 to 7 map to
 * fixed HomeEntity fields, so the captions must be supplied in that same order. Until setSummary
 * is called, cards show only their color and caption.
 */
package com.dorvoro.gps.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.HomeEntity;
import com.dorvoro.pp.R;

import java.util.List;

/**
 * 主页 统计适配器
 */
public class HomeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Context context;
    /**
     * Color resource IDs indexed by adapter position; there must be at least as many as captions,
     * or indexing throws.
     */
    public int[] colors;
    public HomeEntity summary;

    public HomeAdapter(Context context, @Nullable List<String> data,int[] colors) {
        super(R.layout.item_home, data);
        this.context = context;
        this.colors = colors;
        addChildClickViewIds(R.id.item_home_cl);
    }

    public HomeEntity getSummary() {
        return summary;
    }

    /**
     * A full rebind makes every card pick up its number from the new summary at once.
     */
    public void setSummary(HomeEntity summary) {
        this.summary = summary;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // The adapter position picks both the card color and, further down, which summary field is
        // shown.
        int position = helper.getAdapterPosition();
        CardView cardView = helper.getView(R.id.cardView);
        cardView.setCardBackgroundColor(context.getResources().getColor(colors[position]));
        helper.setText(R.id.item_info_descr, item);
        // With no summary yet, the number view keeps whatever text the recycled card last held.
        if (summary == null) {
            return;
        }

        // Positions beyond 7 get no number assigned.
        switch (position){
            case 0:
                helper.setText(R.id.item_info_num, summary.lowBatteryCount);
                break;
            case 1:
                helper.setText(R.id.item_info_num, summary.fallOffCount);
                break;
            case 2:
                helper.setText(R.id.item_info_num, summary.cutOffCount);
                break;
            case 3:
                helper.setText(R.id.item_info_num, summary.regionCount);
                break;
            case 4:
                helper.setText(R.id.item_info_num, summary.simExpiredCount);
                break;
            case 5:
                helper.setText(R.id.item_info_num, summary.onlineRate);
                break;
            case 6:
                helper.setText(R.id.item_info_num, summary.overOfflineCount);
                break;
            case 7:
                helper.setText(R.id.item_info_num, summary.recentAddedCount);
                break;
        }


    }
}
