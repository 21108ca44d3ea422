/*
 * Shows a centered dialog with two text fields holding a start and an end date-time, lets the user
 * change either one through a wheel-style time picker, and hands both strings to a listener when
 * confirmed. The constructor inflates the layout, binds views through ButterKnife and then fills
 * the fields, so the fields can only be used after binding. Tapping a field calls showTimePicker
 * with that field's current text and an edge tag, and the picker's callback writes the formatted
 * result back into the matching field. The select button runs selectTime, which parses both
 * strings to milliseconds and rejects a start later than the end; otherwise it notifies the
 * listener and dismisses.
 */
package com.dorvoro.gps.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvoro.pp.R;

import app.util.ResourceUtils;
import app.ui.toast.ToastUtils;
import app.common.DateUtil;
import app.common.TextViewUtil;
import app.base.BaseDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AccessRecordsDialog extends BaseDialog {

    /**
     * Used for toasts, resource lookups and building the picker.
     */
    public Context context;
    /**
     * Set by AccessRecordsDialog_ViewBinding during ButterKnife.bind, and set back to null by its
     * unbind.
     */
    public TextView tv_start_time;
    public TextView tv_end_time;

    /**
     * Optional; selectTime skips the callback when it is null.
     */
    public TimeSelectListener listener;

    /**
     * 时间选择器
     */
    public TimePickerView pickerView;

    public AccessRecordsDialog(Context context) {
        super(context);
        this.context = context;

        setContentView(R.layout.dialog_access_records);

        setWindowLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setGravity(Gravity.CENTER);

        setPosition(Position.CENTER);

        setCancelOutside(true);

        // Must come after setContentView, because the binding looks up views by id in the inflated
        // layout; without it the TextView fields stay null and initViews would throw.
        ButterKnife.bind(this);

        initViews();
    }

    /**
     * The start field gets DateUtil.todayStart and the end field gets the current date-time;
     * selectTime and showTimePicker parse these strings later, so DateUtil's parsers must accept
     * them.
     */
    public final void initViews() {
        // 初始化开始和结束时间
        tv_start_time.setText(DateUtil.todayStart());
        tv_end_time.setText(DateUtil.nowDateTime());
    }

    public void setListener(TimeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the clicks that the binding's listener objects pass on and dispatches on view id;
     * any other id is ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_time:
                // Passes the field's current text so the picker opens at the date already shown.
                showTimePicker(TextViewUtil.getText(tv_start_time), TimeEdge.START);
                break;
            case R.id.tv_end_time:
                showTimePicker(TextViewUtil.getText(tv_end_time), TimeEdge.END);
                break;
            case R.id.btn_select:
                // 选择时间
                selectTime();
                break;
        }
    }

    /**
     * Reads both fields as displayed and compares their parsed millisecond values; for example, a
     * start of 5000 and an end of 3000 shows the hint toast and keeps the dialog open.
     */
    public final void selectTime() {
        String startTime = readText(tv_start_time);
        String endTime = readText(tv_end_time);

        long start = DateUtil.parseDateTimeMillis(startTime);
        long end = DateUtil.parseDateTimeMillis(endTime);
        // Equal times pass; only a start strictly later than the end returns early without
        // dismissing, so the user can correct the fields.
        if (start > end) {
            ToastUtils.showToastRes(context, R.string.time_less_hint).show();
            return;
        }

        if (listener != null) {
            // The listener gets the raw display strings, not the parsed milliseconds.
            listener.onTimeSelected(startTime, endTime);
        }
        this.dismiss();
    }

    public final String readText(TextView tv) {
        return tv.getText().toString();
    }

    /**
     * Tells the picker callback which of the two fields to write.
     */
    public enum TimeEdge {
        START, END
    }

    /**
     * Builds a new picker on each call and replaces pickerView; the cancel and submit handlers
     * read pickerView when clicked, so they act on the newest picker.
     */
    public final void showTimePicker(String defaultTime, final TimeEdge edge) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());

        // The Date parsed from the field text seeds the picker's initial selection through the
        // calendar.
        Date date = DateUtil.parseDefault(defaultTime);
        calendar.setTime(date);

        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(context,
                (date1, v) -> {
                    // Runs when returnData is called from the submit handler; formatDate writes
                    // the field in the same pattern that the parsers read back.
                    if (edge == TimeEdge.START) {
                        tv_start_time.setText(formatDate(date1));
                    } else {
                        tv_end_time.setText(formatDate(date1));
                    }
                });
        pvTime.setDividerColor(Color.BLACK);
        pvTime.setTextColorCenter(ResourceUtils.getColor(context,R.color.textcolor));
        pvTime.setTextColorOut(ResourceUtils.getColor(context,R.color.textcolor_999));
        pvTime.setDate(calendar);
        pvTime.setContentTextSize(16);
        // Turns on all six wheels (year through second), matching the six labels below and the
        // seconds precision of formatDate.
        pvTime.setType(new boolean[]{true, true, true, true, true, true});
        pvTime.setLabel(context.getString(R.string.year), context.getString(R.string.month), context.getString(R.string.day),
                context.getString(R.string.hour), context.getString(R.string.minute), context.getString(R.string.second));

        pvTime.isCyclic(false);
        // This later setter replaces the black divider color set above.
        pvTime.setDividerColor(ResourceUtils.getColor(context,R.color.line));
        // Makes the picker build its own Dialog, which getDialog returns below; this method shows
        // the picker only through that dialog.
        pvTime.isDialog(true);

        // The custom layout must contain both picker_time_cancel_tv and picker_time_sure_tv;
        // otherwise findViewById returns null and setting a listener throws.
        pvTime.setLayoutRes(R.layout.pickerview_customer_time, v -> {
            TextView tvCancel = (TextView) v.findViewById(R.id.picker_time_cancel_tv);
            TextView tvSubmit = (TextView) v.findViewById(R.id.picker_time_sure_tv);

            tvSubmit.setOnClickListener(v12 -> {
                // returnData pushes the current wheel selection into the callback before the
                // picker closes.
                pickerView.returnData();
                pickerView.dismiss();
            });
            tvCancel.setOnClickListener(v1 -> pickerView.dismiss());
        });
        pickerView = pvTime.build();

        Dialog mDialog = pickerView.getDialog();

        if (mDialog != null) {

            //普通的选择时间放到下面
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // Zero side margins let the bottom-anchored container span the full width.
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                //pop的背影
                dialogWindow.setDimAmount(0.3f);
            }
            // Shown only after the window animation, gravity and dim are set.
            mDialog.show();
        }
    }


    /**
     * Uses a 24-hour, zero-padded pattern with a new formatter on every call; for example, 9:05:07
     * in the morning becomes "09:05:07" after the date part.
     */
    public final String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return format.format(date.getTime());
    }

    public interface TimeSelectListener {
        void onTimeSelected(String startTime, String endTime);
    }
}
