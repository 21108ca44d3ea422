/*
 * Shows a centred dialog that collects track replay settings and passes them to an
 * OnConfirmListener: two check boxes, a mode radio group, and a start and end time. The
 * constructor binds the views before initView fills in default times and, for a device whose
 * isWired() is true, locks some options. Choosing a quick-range radio button or pressing confirm
 * both run submit, which checks that the start is not after the end before it notifies and closes.
 * Tapping a time field opens a separate picker at the bottom of the screen, which writes its
 * result back into that field as text.
 */
package com.dorvoro.gps.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.ButterKnife;

import com.abeanman.fk.widget.edittext.SuperEditText;
import com.dorvoro.gps.entity.DeviceEntity;
import com.dorvoro.pp.R;

import app.common.DateUtil;
import app.common.TextViewUtil;
import app.common.VehicleMarkerHelper;
import app.util.ResourceUtils;
import app.ui.toast.ToastUtils;

import app.base.BaseDialog;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** * 回放轨迹设置. */

public class TrackDialog extends BaseDialog {
    /**
     * Tells the picker callback whether the chosen time goes into the start field or the end
     * field.
     */
    public enum TimeType2 {START, END}

    public Context context;
    /**
     * May stay null; submit then skips the callback but still dismisses the dialog.
     */
    public TrackDialog.OnConfirmListener listener;
    public AppCompatRadioButton mSmonthRbtn;
    public AppCompatRadioButton mTrafficRbtn;
    public CheckBox mPassZeroCb;
    public CheckBox mRefLocationCb;
    public SuperEditText mSTimeEt;
    public SuperEditText mETimeEt;
    public RadioGroup mTimeRgp;
    public RadioGroup mModelRgp;
    /**
     * Holds the most recently built picker; each showTimePicker call replaces it, and the picker's
     * own buttons read this field when they are clicked.
     */
    public TimePickerView pickerView;

    public TrackDialog(Context context) {
        super(context);
        this.context = context;

        // The content view must be set before ButterKnife.bind, which looks the views up inside
        // it; -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setContentView(R.layout.dialog_track);
        setWindowLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        setGravity(android.view.Gravity.CENTER);
        setPosition(BaseDialog.Position.CENTER);
        setCancelOutside(true);

        ButterKnife.bind(this);

        initView();
    }

    public final void initView() {
        //线下设备不满足条件
        DeviceEntity entity = VehicleMarkerHelper.getCurrentDevice();
        // A null current device leaves every option enabled; a wired one gets traffic mode, and
        // pass-zero is unchecked before it is disabled so a locked box is never submitted as true.
        if (entity != null && entity.isWired()) {
            //通行模式
            mModelRgp.check(R.id.dialog_track_traffic_rbtn);
            //线下无月模式
            mSmonthRbtn.setEnabled(false);
            //线下设备禁用该选项
            mPassZeroCb.setChecked(false);
            mPassZeroCb.setEnabled(false);
        }
        mSTimeEt.setText(DateUtil.todayStart());
        mETimeEt.setText(DateUtil.nowDateTime());
        mTimeRgp.setOnCheckedChangeListener(timeRgpListener);
    }

    /**
     * Maps the three quick-range buttons to indices 0, 1 and 2; any other id, including -1 when
     * the check is cleared, is ignored.
     */
    public RadioGroup.OnCheckedChangeListener timeRgpListener = (group, checkedId) -> {
        switch (checkedId) {
            case R.id.dialog_track_time_rbtn1:
                applyTimeRange(0);
                break;
            case R.id.dialog_track_time_rbtn2:
                applyTimeRange(1);
                break;
            case R.id.dialog_track_time_rbtn3:
                applyTimeRange(2);
                break;
            default:
        }
    };

    /**
     * Both fields get DateUtil values for the same index, then submit runs, so a quick range
     * closes the dialog unless the range check fails.
     */
    public final void applyTimeRange(int index) {
        mSTimeEt.setText(DateUtil.dateDaysAgo(index));
        mETimeEt.setText(DateUtil.endOfDayDaysAgo(index));
        submit();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_track_stime_et:
                showTimePicker(TextViewUtil.getText(mSTimeEt), TrackDialog.TimeType2.START);
                break;
            case R.id.dialog_track_etime_et:
                showTimePicker(TextViewUtil.getText(mETimeEt), TrackDialog.TimeType2.END);
                break;
            case R.id.dialog_track_iv:
                this.dismiss();
                break;
            case R.id.dialog_track_btn:
                //确定
                this.submit();
                break;
            default:
        }
    }

    /**
     * 回放轨迹.
     */
    public final void submit() {
        boolean isPassZero = this.mPassZeroCb.isChecked();
        boolean isRef = this.mRefLocationCb.isChecked();

        //是否通行模式
        boolean isTraffic = this.mModelRgp.getCheckedRadioButtonId() == R.id.dialog_track_traffic_rbtn;

        String sTime = mSTimeEt.getText().toString().trim();
        String eTime = mETimeEt.getText().toString().trim();

        // The strings are parsed to milliseconds only to compare them; the listener still gets the
        // trimmed text. Equal times pass, and a reversed range shows a toast and leaves the dialog
        // open.
        long timeMillis = DateUtil.parseDateTimeMillis(sTime);
        long timeMillis2 = DateUtil.parseDateTimeMillis(eTime);
        if (timeMillis > timeMillis2) {
            ToastUtils.showToastRes(context, R.string.time_less_hint).show();
            return;
        }

        if (listener != null) {
            listener.onConfirm(isPassZero, isRef, isTraffic, sTime, eTime);
        }

        this.dismiss();
    }


    public void setListener(TrackDialog.OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(boolean isPassZero, boolean isRef, boolean isTraffic, String sTime, String eTime);
    }

    /**
     * 选择时间.
     */
    public final void showTimePicker(String date, final TrackDialog.TimeType2 type) {
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        cal.setTime(DateUtil.parseDefault(date));

        // Runs when the picker returns data and fills only the field chosen by type; it does not
        // submit.
        com.bigkoo.pickerview.builder.TimePickerBuilder builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(this.context, (date1, v) -> {
            if (type == TrackDialog.TimeType2.START) {
                this.mSTimeEt.setText(this.formatDate(date1));
                return;
            }
            this.mETimeEt.setText(this.formatDate(date1));
        });

        builder.setDividerColor(-16777216);
        builder.setTextColorCenter(ResourceUtils.getColor(context, R.color.textcolor));
        builder.setTextColorOut(ResourceUtils.getColor(context, R.color.textcolor_999));
        builder.setDate(cal);
        builder.setContentTextSize(16);
        // Six true flags enable the year, month, day, hour, minute and second wheels, matching the
        // six labels and formatDate's pattern.
        builder.setType(new boolean[]{true, true, true, true, true, true});
        builder.setLabel(context.getString(R.string.year), context.getString(R.string.month), context.getString(R.string.day)
                , context.getString(R.string.hour), context.getString(R.string.minute), context.getString(R.string.second));

        builder.isCyclic(false);
        builder.setDividerColor(ResourceUtils.getColor(context, R.color.line));
        builder.isDialog(true);

        // In the custom layout, sure calls returnData, which fires the callback above, and then
        // dismisses; cancel dismisses without writing anything.
        builder.setLayoutRes(R.layout.pickerview_customer_time, view -> {
            TextView cancelTv = view.findViewById(R.id.picker_time_cancel_tv);
            TextView sureTv = view.findViewById(R.id.picker_time_sure_tv);
            sureTv.setOnClickListener(v -> {
                pickerView.returnData();
                pickerView.dismiss();
            });
            cancelTv.setOnClickListener(v -> pickerView.dismiss());

        });
        pickerView = builder.build();

        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            // Stretches the picker to full width at the bottom of its dialog; nothing is shown
            // when getDialog returns null.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2, android.view.Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(android.view.Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//设置弹窗外的透明度
            }
            mDialog.show();
        }
    }

    /**
     * Builds a new formatter on each call, so no SimpleDateFormat is shared; an afternoon time of
     * 3:07:09 pm prints as 15:07:09 after the date.
     */
    public final String formatDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return simpleDateFormat.format(date.getTime());
    }
}
