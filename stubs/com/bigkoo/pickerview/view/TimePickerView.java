// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served here): a date/time picker on Android's NumberPickers.
package com.bigkoo.pickerview.view;

import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

/**
 * Six columns (year, month, day, hours, minutes, seconds), each a NumberPicker with its label;
 * setType hides columns, which then keep the value of the preset date. returnData hands the
 * chosen time to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {
    private NumberPicker year, month, day, hours, minutes, seconds;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context, pickerOptions);
        initView();
    }

    private void initView() {
        initViews();
        if (mPickerOptions.customListener == null) {
            LinearLayout bar = new LinearLayout(context);
            Button cancel = new Button(context);
            cancel.setText("取消");
            cancel.setOnClickListener(v -> dismiss());
            Button submit = new Button(context);
            submit.setText("确定");
            submit.setOnClickListener(v -> {
                returnData(v);
                dismiss();
            });
            View space = new View(context);
            bar.addView(cancel);
            bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
            bar.addView(submit);
            contentContainer.addView(bar);
        } else {
            mPickerOptions.customListener.customLayout(
                    LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer));
        }
        LinearLayout timePicker = new LinearLayout(context);
        timePicker.setOrientation(LinearLayout.HORIZONTAL);
        timePicker.setGravity(Gravity.CENTER);
        timePicker.setBackgroundColor(mPickerOptions.bgColorWheel);
        contentContainer.addView(timePicker, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Calendar c = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        int startYear = Math.min(mPickerOptions.startYear, c.get(Calendar.YEAR));
        int endYear = Math.max(mPickerOptions.endYear, c.get(Calendar.YEAR));
        boolean[] type = mPickerOptions.type;
        year = addColumn(timePicker, startYear, endYear, c.get(Calendar.YEAR), mPickerOptions.labelYear, type[0]);
        month = addColumn(timePicker, 1, 12, c.get(Calendar.MONTH) + 1, mPickerOptions.labelMonth, type[1]);
        day = addColumn(timePicker, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH), c.get(Calendar.DAY_OF_MONTH),
                mPickerOptions.labelDay, type[2]);
        hours = addColumn(timePicker, 0, 23, c.get(Calendar.HOUR_OF_DAY), mPickerOptions.labelHours, type[3]);
        minutes = addColumn(timePicker, 0, 59, c.get(Calendar.MINUTE), mPickerOptions.labelMinutes, type[4]);
        seconds = addColumn(timePicker, 0, 59, c.get(Calendar.SECOND), mPickerOptions.labelSeconds, type[5]);
        NumberPicker.OnValueChangeListener monthDays = (picker, oldVal, newVal) -> updateDays();
        year.setOnValueChangedListener(monthDays);
        month.setOnValueChangedListener(monthDays);
    }

    private NumberPicker addColumn(LinearLayout parent, int min, int max, int value, String label, boolean shown) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(mPickerOptions.cyclic);
        // NumberPicker takes a text colour and size only from API 29, so on older versions these
        // options have no effect in this stub, while the library's wheels apply them on every
        // version; textColorOut and dividerColor are never applied here at all.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(mPickerOptions.textColorCenter);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    mPickerOptions.textSizeContent, context.getResources().getDisplayMetrics()));
        }
        TextView labelView = new TextView(context);
        labelView.setText(label == null ? "" : label);
        labelView.setTextColor(mPickerOptions.textColorCenter);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent);
        LinearLayout column = new LinearLayout(context);
        column.setGravity(Gravity.CENTER_VERTICAL);
        column.addView(picker);
        column.addView(labelView);
        column.setVisibility(shown ? View.VISIBLE : View.GONE);
        parent.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Keeps the day column within the chosen month, e.g. 31 becomes 29 for February 2024. */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int value = Math.min(day.getValue(), maxDay);
        day.setMaxValue(maxDay);
        day.setValue(value);
        day.setWrapSelectorWheel(mPickerOptions.cyclic);
    }

    @Override
    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }

    /** The time the columns show now. */
    public Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, day.getValue(),
                hours.getValue(), minutes.getValue(), seconds.getValue());
        return c.getTime();
    }

    /** Sends the chosen time to the listener; a custom layout's confirm button calls this. */
    public void returnData() {
        returnData(null);
    }

    private void returnData(View clickView) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }
}
