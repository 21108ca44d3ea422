/*
 * Shows one alarm per row with the object name, a formatted receive time, the alarm type and an
 * icon picked by keywords in the type text. The alarm button's clicks go to the child-click
 * listener.
 */
package com.dorvoro.gps.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.gps.entity.AlarmEntity;
import com.dorvoro.pp.R;

import app.util.ResourceUtils;
import app.common.DateUtil;

public class AlarmAdapter extends BaseQuickAdapter<AlarmEntity.AlarmDetail, BaseViewHolder> {
    public AlarmAdapter() {
        super(R.layout.item_alarm);

        // Only the alarm button is registered, so taps elsewhere on the row do not reach the
        // child-click listener.
        addChildClickViewIds(new int[]{R.id.alarm_btn});
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AlarmEntity.AlarmDetail item) {
        // Time and type are inserted into the alarm_time and alarm_statu format strings; the time
        // first passes through DateUtil.normalizeDateTime.
        helper.setText(R.id.alarm_title, item.ObjectName);
        //时间格式
        helper.setText(R.id.alarm_time, ResourceUtils.getString(getContext(), R.string.alarm_time, DateUtil.normalizeDateTime(item.RcvTime)));
        //报警类型
        helper.setText(R.id.alarm_detail, ResourceUtils.getString(getContext(), R.string.alarm_statu, item.AlarmType));

        // Checks run in order: emergency, then fall, then fence, so a type text containing several
        // keywords gets the first match's icon.
        ImageView alarm_icon = helper.getView(R.id.alarm_icon);
        // A null AlarmType throws here; when no keyword matches, the icon's background is cleared.
        if (item.AlarmType.contains("紧急")) {
            alarm_icon.setBackgroundResource(R.mipmap.ic_sos_icon);
        } else if (item.AlarmType.contains("跌倒")) {
            alarm_icon.setBackgroundResource(R.mipmap.ic_fall_icon);
        } else if (item.AlarmType.contains("栅栏")) {
            alarm_icon.setBackgroundResource(R.mipmap.ic_fence_icon);
        } else {
            // Rows are reused, so without this an icon from an earlier bound alarm would stay on
            // an unmatched row.
            alarm_icon.setBackgroundResource(0);
        }
    }
}
