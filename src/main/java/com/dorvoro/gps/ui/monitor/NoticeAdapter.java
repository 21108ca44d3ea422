/*
 * Lists time strings and highlights the ones equal to selectedTime. setNoticesAndSelect records
 * the selection and replaces the list, and convert then styles each row: a match gets 16 sp bold
 * text in textcolor with notice_iv visible, and every other row gets 12 sp normal text in
 * textcolor_666 with the icon gone.
 */
package com.dorvoro.gps.ui.monitor;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvoro.pp.R;

import app.util.ResourceUtils;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public String selectedTime;

    public NoticeAdapter() {
        super(R.layout.item_monitor_notice);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView timeIv = helper.getView(R.id.notice_time_iv);
        ImageView noticeIv = helper.getView(R.id.notice_iv);
        timeIv.setText(item);
        // Both branches set all four properties because rows are reused; otherwise a recycled row
        // would keep an old highlight. A null or empty selection highlights nothing, and equal
        // duplicate times are all highlighted. Example: with items 08:00 and 09:30 and
        // selectedTime 09:30, the first row stays plain and the second is bold.
        if (TextUtils.isEmpty(selectedTime) || !item.equals(selectedTime)) {
            timeIv.setTextSize(12);
            timeIv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            timeIv.setTextColor(ResourceUtils.getColor(getContext(), R.color.textcolor_666));
            noticeIv.setVisibility(View.GONE);
        } else {
            timeIv.setTextSize(16);
            timeIv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            timeIv.setTextColor(ResourceUtils.getColor(getContext(), R.color.textcolor));
            noticeIv.setVisibility(View.VISIBLE);
        }

    }

    public void setNoticesAndSelect(List<String> noticeTimes, String alarmTime) {
        // Set before setNewInstance, so the rows bound for the new list already see the new
        // selection.
        selectedTime = alarmTime;
        setNewInstance(noticeTimes);
    }
}
