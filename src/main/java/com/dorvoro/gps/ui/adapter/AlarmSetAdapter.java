/*
 * Shows alarm contacts by nickname and phone number; the alarmType chosen at construction decides
 * whether rows can be edited or swiped to delete.
 */
package com.dorvoro.gps.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.abeanman.fk.widget.EasySwipeMenuLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.AlarmNumberEntity;
import com.dorvoro.pp.R;

public class AlarmSetAdapter extends BaseQuickAdapter<AlarmNumberEntity, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime; 1 enables editing, and any other value makes every row
     * read-only.
     */
    public int alarmType;

    public AlarmSetAdapter(int alarmType) {
        super(R.layout.item_alarm_set);

        this.alarmType = alarmType;

        // Clicks on the edit icon and the delete area reach the child-click listener; with
        // alarmType other than 1 both stay hidden or unreachable.
        addChildClickViewIds(new int[]{R.id.iv_alarm_edit, R.id.alarm_delete_ll});
    }

    @Override
    public void convert(BaseViewHolder helper, AlarmNumberEntity item) {
        helper.setText(R.id.tv_at_name, item.NickName);
        helper.setText(R.id.tv_at_phone, item.Mobile);

        ImageView mEdit = helper.getView(R.id.iv_alarm_edit);
        mEdit.setVisibility(alarmType == 1 ? View.VISIBLE : View.GONE);
        EasySwipeMenuLayout mSwipeMenu = helper.getView(R.id.alarm_fence_menu);

        // Follows the same rule as the edit icon, so the two are always shown or hidden together.
        mSwipeMenu.setCanLeftSwipe(alarmType == 1);
    }
}
