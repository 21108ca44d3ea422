/*
 * Shows each TabEntity as one row of item_test: its titleId text with its selectIcon drawn above
 * it as a 24 dp square, separated from the text by 4 dp of padding.
 */
package com.dorvoro.gps.ui.monitor;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.TabEntity;
import com.dorvoro.pp.R;

import app.util.ResourceUtils;
import app.util.DimenUtils;

import java.util.List;

public class MonitorMenuAdapter extends BaseQuickAdapter<TabEntity, BaseViewHolder> {
    public MonitorMenuAdapter(List<TabEntity> data) {
        super(R.layout.item_test, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TabEntity item) {
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.titleId);
        Drawable drawable =  ResourceUtils.getDrawable(getContext(), item.selectIcon);
        // setCompoundDrawables uses the drawable's current bounds rather than its intrinsic size,
        // so the bounds must be set first or the icon may be drawn with no size.
        drawable.setBounds(0, 0, DimenUtils.dpToPx(getContext(), 24), DimenUtils.dpToPx(getContext(), 24));
        tv.setCompoundDrawablePadding(DimenUtils.dpToPx(getContext(), 4));
        tv.setCompoundDrawables(null, drawable, null, null);
    }
}
