/*
 * Collects a time-range query: a duration text, a start and an end date-time, and a choice between
 * two query modes. It passes these to a QueryListener and then closes. The start field opens at
 * the start of today and the end field at the current time, and tapping either field opens a
 * bottom-sliding wheel picker that writes back in yyyy-MM-dd HH:mm:ss form. Choosing a 3, 7 or 15
 * day preset moves the start back and submits at once, so presets pass the same checks as the
 * query button. submit rejects an empty duration, or a start later than the end, with a toast and
 * leaves the dialog open.
 */
package com.dorvoro.gps.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.ButterKnife;

import com.abeanman.fk.widget.edittext.SuperEditText;
import com.dorvoro.pp.R;

import app.common.DateUtil;
import app.common.TextViewUtil;
import app.base.BaseDialog;
import app.util.ResourceUtils;
import app.ui.toast.ToastUtils;

import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ParkDialog extends BaseDialog {

    public ImageView mBackIv;
    public RadioGroup mQueryRgp;
    public EditText mTimeEt;
    public SuperEditText mSTimeEt;
    public SuperEditText mETimeEt;
    public RadioGroup mTimeRgp;
    /**
     * Views shown only while the first query radio button is checked.
     */
    public Group mStopTimeGp;

    public Context context;
    /**
     * The picker currently shown. The sure and cancel handlers inside its custom layout reach it
     * through this field, which is set when build returns.
     */
    public TimePickerView pickerView;

    public ParkDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_park);
        setWindowLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        setPosition(BaseDialog.Position.CENTER);
        setCancelOutside(true);

        ButterKnife.bind(this);
        // initView runs after binding because it writes to the bound fields.
        initView();
    }

    public final void initView() {
        // The default range runs from the start of today to now.
        mSTimeEt.setText(DateUtil.todayStart());
        mETimeEt.setText(DateUtil.nowDateTime());
        mTimeRgp.setOnCheckedChangeListener(timeChangeListener);
        // Hides the stop-time views unless dialog_park_rbtn1 is checked. The same id later sets
        // isRaw in submit.
        mQueryRgp.setOnCheckedChangeListener((group, checkedId) -> {
            mStopTimeGp.setVisibility(checkedId == R.id.dialog_park_rbtn1
                    ? View.VISIBLE : View.GONE);
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_park_stime_et:
                // The field's current text is parsed by DateUtil.parseDefault to preset the
                // picker's wheels.
                showTimePicker(TextViewUtil.getText(mSTimeEt), TimeType2.START);
                break;
            case R.id.dialog_park_etime_et:
                showTimePicker(TextViewUtil.getText(mETimeEt), TimeType2.END);
                break;
            case R.id.dialog_park_iv:
                dismiss();
                break;
            case R.id.dialog_park_btn:
                submit();
                break;
            default:
        }
    }

    /**
     * Presets change only the start, and the end field keeps its value. Example: rbtn2 sets the
     * start to DateUtil.dateDaysAgo(7), and submit then runs with the current end. Other ids do
     * nothing.
     */
    public RadioGroup.OnCheckedChangeListener timeChangeListener = (group, checkedId) -> {
        switch (checkedId) {
            case R.id.dialog_park_time_rbtn1:
                setQueryDays(3);
                break;
            case R.id.dialog_park_time_rbtn2:
                setQueryDays(7);
                break;
            case R.id.dialog_park_time_rbtn3:
                setQueryDays(15);
                break;
        }
    };

    /**
     * Submits right after setting the start, so a preset closes the dialog whenever the checks
     * pass.
     */
    public final void setQueryDays(int day) {
        mSTimeEt.setText(DateUtil.dateDaysAgo(day));
        submit();
    }

    public enum TimeType2 {
        START, END
    }

    public final void showTimePicker(String dateTime, TimeType2 timeType) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTime(DateUtil.parseDefault(dateTime));
        //时间选择器
        com.bigkoo.pickerview.builder.TimePickerBuilder pickerBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, (date, v) -> {
            // The chosen date goes back into the field that opened the picker.
            if (timeType == TimeType2.START) {
                mSTimeEt.setText(formatDate(date));
            } else {
                mETimeEt.setText(formatDate(date));
            }
        });

        pickerBuilder.setDividerColor(Color.BLACK);
        pickerBuilder.setTextColorCenter(ResourceUtils.getColor(context, R.color.textcolor));
        pickerBuilder.setTextColorOut(ResourceUtils.getColor(context, R.color.textcolor_999));
        pickerBuilder.setDate(calendar);
        pickerBuilder.setContentTextSize(16);
        // Shows all six wheels, year through second, to match the labels below and the formatDate
        // pattern.
        pickerBuilder.setType(new boolean[]{true, true, true, true, true, true});
        pickerBuilder.setLabel(
                context.getString(R.string.year), context.getString(R.string.month), context.getString(R.string.day),
                context.getString(R.string.hour), context.getString(R.string.minute), context.getString(R.string.second));
        pickerBuilder.isCyclic(false);
        pickerBuilder.setDividerColor(ResourceUtils.getColor(context, R.color.line));
        // Asks for dialog mode. The restyling below runs only if getDialog returns a dialog.
        pickerBuilder.isDialog(true);
        // This custom layout supplies its own buttons. Sure calls returnData, which hands the
        // selected date to the callback above, and then dismisses the picker.
        pickerBuilder.setLayoutRes(R.layout.pickerview_customer_time, vi -> {
            TextView tv_cancel = (TextView) vi.findViewById(R.id.picker_time_cancel_tv);
            TextView tv_sure = (TextView) vi.findViewById(R.id.picker_time_sure_tv);
            tv_sure.setOnClickListener(vie -> {
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
            );
            tv_cancel.setOnClickListener(view -> pickerView.dismiss());
        });
        pickerView = pickerBuilder.build();

        //底部弹出样式
        Dialog mDialog = pickerView.getDialog();
        if (null != mDialog) {
            // The container fills the width with no side margins and sits at the bottom, matching
            // the bottom gravity and slide animation set on the window.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (null != dialogWindow) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
            mDialog.show();
        }
    }

    public final void submit() {
        // All three fields are read before validating, so the listener gets exactly the values
        // that were checked.
        String queryTime = getText(mTimeEt);
        String stime = getText(mSTimeEt);
        String etime = getText(mETimeEt);

        if (TextUtils.isEmpty(queryTime)) {
            ToastUtils.showToastRes(context, R.string.park_query_time_hint).show();
            return;
        }

        // Both strings are compared as millisecond timestamps. Equal times pass, so a zero-length
        // range is accepted.
        if (DateUtil.parseDateTimeMillis(stime) > DateUtil.parseDateTimeMillis(etime)) {
            ToastUtils.showToastRes(context, R.string.time_less_hint).show();
            return;
        }

        // Only the first radio button counts as isRaw. Any other button, or no selection (-1),
        // gives false.
        int queryId = mQueryRgp.getCheckedRadioButtonId();

        if (listener != null) {
            listener.onQuery(queryId == R.id.dialog_park_rbtn1,
                    stime, etime, queryTime);
        }

        dismiss();
    }

    public final String getText(TextView tv) {
        return tv.getText().toString();
    }

    /**
     * Builds a fresh SimpleDateFormat on each call, using 24-hour yyyy-MM-dd HH:mm:ss and the
     * fixed Locale.CHINA.
     */
    public final String formatDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return formatter.format(date.getTime());
    }

    /**
     * patime receives the duration text from mTimeEt unchanged.
     */
    public interface QueryListener {
        void onQuery(boolean isRaw, String stime, String etime, String patime);
    }

    public QueryListener listener;

    public void setQueryListener(QueryListener listener) {
        this.listener = listener;
    }

}
