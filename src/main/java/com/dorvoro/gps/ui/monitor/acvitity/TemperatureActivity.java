/*
 * Shows one day's temperature readings as a line chart. initViews resizes the status-bar spacer,
 * and initDate sets calendar to today and asks the presenter for that date. The presenter replies
 * through showTemperatures, which turns each reading into an index-based entry for setChartData.
 * TimeAxisFormatter then maps each index back to the reading's RcvTime. Clicking tv_temp_time
 * opens a bottom date picker whose confirm button updates the label and queries the chosen date.
 * showTimePicker reads calendar, so it depends on initDate having run first.
 */
package com.dorvoro.gps.ui.monitor.acvitity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.entity.TemperatureEntity;
import com.dorvoro.pp.R;

import app.common.DateUtil;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import app.monitor.contract.TemperatureView;
import app.monitor.presenter.TemperaturePresenter;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 温度查询-setContentView(activity_temperature)
 */
public class TemperatureActivity extends BaseActivity<TemperaturePresenter> implements TemperatureView {
    public TextView tv_temp_time;

    public LineChart chart_surface;
    public ImageView fake_status_bar;
    /**
     * Assigned after build() in showTimePicker; the picker's button handlers read this field when
     * clicked, which is after the assignment.
     */
    public TimePickerView timePicker;
    /**
     * Set by initDate to today's date and used as the picker's starting date; selections do not
     * change it, so each opening starts from that date.
     */
    public Calendar calendar;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_temperature;
    }

    @Override
    public TemperaturePresenter createPresenter() {
        return new TemperaturePresenter(this);
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0, null);
        StatusBarUtils.setLightMode(this);
        int statusBarHeight1 = StatusBarUtils.getStatusBarHeight((Context) this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fake_status_bar.getLayoutParams();
        params.height = statusBarHeight1;
        fake_status_bar.setLayoutParams(params);
        List<String> tt = new ArrayList<>();
        String[] strings1 = {"6时", "7时", "8时", "9时", "10时", "11时", "12时"};
        for (int i = 0; i < strings1.length; i++) {
            tt.add(strings1[i]);
        }
        List<Entry> values = new ArrayList<>();
        int[] ints = {25, 12, 13, 10, 10, 10, 10};
        for (int i = 0; i < ints.length; i++) {
            Entry entry = new Entry(i, ints[i]);
            values.add(entry);
        }
        // Starts the first temperature query for today's date.
        initDate();
    }

    @Override
    public void showTemperatures(List<TemperatureEntity> list) {
        // A null list leaves the chart as it was; an empty list still reaches setChartData.
        if (list == null) return;
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // The x value is the list index, so the entry at x = i matches list.get(i), which
            // TimeAxisFormatter relies on for its labels.
            Entry entry = new Entry(i, list.get(i).Temperature1);
            values.add(entry);
        }
        setChartData(list,values);

    }

    /**
     * list and entryList must be aligned by index, because the formatter labels x = i with
     * list.get(i).
     */
    public final void setChartData(List<TemperatureEntity> list, List<Entry> entryList) {
        String label = "";
        // The label is empty because the legend is turned off below.
        LineDataSet lineDataSet = new LineDataSet(entryList, label);
        int mColor = Color.parseColor("#FF4752");
        LineData lineData = new LineData(lineDataSet);
        chart_surface.setData(lineData);
        chart_surface.setDescription(null);// 不显示说明文字
        chart_surface.setNoDataText("暂无数据");// 空
        chart_surface.getXAxis().setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        chart_surface.getXAxis().setDrawGridLines(false);
        chart_surface.getXAxis().setLabelRotationAngle(20.0f);
        // The left axis is fixed to 0 through 50 with no top or bottom padding, so readings
        // outside that range fall beyond the shown axis.
        chart_surface.getAxisLeft().setAxisMaximum(50.0f);
        chart_surface.getAxisLeft().setAxisMinimum(0.0f);
        chart_surface.getAxisLeft().setSpaceTop(0.0f);
        chart_surface.getAxisLeft().setSpaceBottom(0.0f);
        chart_surface.getAxisRight().setEnabled(false);
        chart_surface.getLegend().setEnabled(false);//指示
        chart_surface.setTouchEnabled(true);        // 是否可以触摸
        chart_surface.setDragDecelerationFrictionCoef(0.9f);
        chart_surface.setDragEnabled(true);
        chart_surface.setScaleXEnabled(true);
        chart_surface.setScaleYEnabled(false);
        chart_surface.setDoubleTapToZoomEnabled(false);//是否禁用双击事件
        // Gives about 12 points per screen width: for example, 24 readings give 2.0, which zooms
        // in two times, and 6 readings give 0.5.
        float x = list.size() / 12.0f;
        // A zero scale factor resets the chart to its minimum horizontal scale first, so the next
        // call scales from the full view and reloads do not compound the zoom.
        chart_surface.zoom(0.0f, 1.0f, 0.0f, 0.0f);
        chart_surface.zoom(x, 1.0f, 0.0f, 0.0f);
        chart_surface.setLeft(2);
        TimeAxisFormatter timeAxisFormatter = new TimeAxisFormatter(list);
        com.github.mikephil.charting.components.XAxis xAxis = chart_surface.getXAxis();
        xAxis.setValueFormatter(timeAxisFormatter);
        // Granularity 1 puts labels only at whole x values, which fits the formatter's cast to
        // int.
        xAxis.setGranularity(1f);
        xAxis.setTextSize(8.0f);
        // This overrides the 20-degree rotation set earlier, so the labels end up unrotated.
        xAxis.setLabelRotationAngle(0.0f);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setColor(mColor);
        // The chart has to recompute and redraw here because the data set was styled after
        // setData.
        chart_surface.notifyDataSetChanged();
        chart_surface.invalidate();
    }
    ///x轴标签显示各点的接收时间
    public class TimeAxisFormatter implements IAxisValueFormatter {
        /**
         * This is the same list the entries were built from, so its indexes line up with the x
         * values.
         */
        public List<TemperatureEntity> xValues;

        public TimeAxisFormatter(List<TemperatureEntity> list) {
            this.xValues = list;
        }
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            String dateStr = null;
            int valueInt = (int) value;
            // Indexes below 0 or at or beyond the list size get a null label; values are truncated
            // toward zero.
            if (valueInt >= 0 && valueInt < xValues.size()) {
                // For example, x = 2.7 is cut to 2 and shows the RcvTime of the third reading.
                dateStr = xValues.get(valueInt).RcvTime;
            }
            return dateStr;
        }
    }
    public final void initDate() {

        Date nowTime = new Date(System.currentTimeMillis());
        // Each pattern ends with a space, and Double.parseDouble ignores the surrounding
        // whitespace, so a formatted "07 " parses to 7.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy ");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM ");
        SimpleDateFormat sdf3 = new SimpleDateFormat("dd ");
        String time1 = sdf1.format(nowTime);
        String time2 = sdf2.format(nowTime);
        String time3 = sdf3.format(nowTime);
        int year = (int) Double.parseDouble(time1);
        int month = (int) Double.parseDouble(time2);
        int date = (int) Double.parseDouble(time3);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        calendar = Calendar.getInstance(Locale.getDefault());
        // Calendar months start at zero, so month 7 is stored as 6. Only the date fields are set,
        // so the current time of day remains.
        calendar.set(year, month - 1, date);
        SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy-MM-dd");
        String data = sdf4.format(calendar.getTime());
        // The query date is formatted as "yyyy-MM-dd" from calendar; the presenter comes from
        // createPresenter.
        presenter.queryTemperature(data);
        tv_temp_time.setText(DateUtil.currentDateString());

    }

    /**
     * 类似dialog效果
     */
    public final void showTimePicker() {
        // The callback gets the chosen Date first, and both the label and the query use
        // formatDateOnly, so the shown date and the queried date match.
        com.bigkoo.pickerview.builder.TimePickerBuilder optionsPickerBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, (options1, option2) -> {
            tv_temp_time.setText(DateUtil.formatDateOnly(options1));
            presenter.queryTemperature(DateUtil.formatDateOnly(options1));
        });
        optionsPickerBuilder.setDividerColor(Color.BLACK);
        optionsPickerBuilder.setTextColorCenter(ResourceUtils.getColor(context, R.color.textcolor));
        optionsPickerBuilder.setTextColorOut(ResourceUtils.getColor(context, R.color.textcolor_999));
        optionsPickerBuilder.setDate(calendar);
        optionsPickerBuilder.setContentTextSize(16);
        // Only the year, month and day columns are shown, which is why the last three labels are
        // empty.
        optionsPickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        optionsPickerBuilder.setLabel(context.getString(R.string.year), context.getString(R.string.month), context.getString(R.string.day), "", "", "");
        optionsPickerBuilder.isCyclic(false);
        // This replaces the black divider color set above, so the resource color is the one that
        // applies.
        optionsPickerBuilder.setDividerColor(ResourceUtils.getColor(context, R.color.line));
        optionsPickerBuilder.isDialog(true);
        // The custom layout provides the buttons. Confirm calls returnData, which fires the
        // selection callback above, and then dismisses the picker; cancel only dismisses it.
        optionsPickerBuilder.setLayoutRes(R.layout.pickerview_customer_time, (v) -> {
            TextView cancelTv = v.findViewById(R.id.picker_time_cancel_tv);
            TextView sureTv = v.findViewById(R.id.picker_time_sure_tv);
            sureTv.setOnClickListener(v1 -> {
                timePicker.returnData();
                timePicker.dismiss();
            });
            cancelTv.setOnClickListener(v12 -> timePicker.dismiss());
        });
        timePicker = optionsPickerBuilder.build();
        Dialog mDialog = timePicker.getDialog();
        // The picker is built in dialog mode. If there is no dialog, nothing is shown, since show
        // is called only in this branch.
        if (null != mDialog) {
            // Stretches the picker content to the full width, anchored to the bottom with no side
            // margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//设置灰度
            }
            mDialog.show();
        }

    }

    public void onClick(View v) {
        // Only tv_temp_time opens the picker; any other view id is ignored.
        switch (v.getId()) {
            case R.id.tv_temp_time:
                showTimePicker();
                break;
            default:
                break;
        }
    }
}
