/*
 * Connects the alarm-number editing screen's views to fields of AlarmNumberActivity, and attaches
 * click listeners to its submit text and its photo area; unbind reverses that. The constructor
 * looks up each view by id in source and writes it straight into the target's fields, so the
 * layout must contain every id or ButterKnife's Utils throws. The binding keeps its own references
 * to the two clickable views because the target has no field for the photo view, and unbind must
 * still detach both listeners. The constructor runs first and unbind may run once; a second unbind
 * throws.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvoro.pp.R;

import app.alarm.callback.AlarmNumberClickListener;
import app.alarm.callback.AlarmNumberSecondClickListener;

/**
 * @Description 告警号码 界面View实例绑定
 */
public class AlarmNumberActivity_ViewBinding implements Unbinder {
    public AlarmNumberActivity target;

    /**
     * Kept so unbind can detach the listener; the same view is also exposed through
     * target.iv_alarm_commit.
     */
    public View iv_alarm_commitView;
    public View line_alarm_photoView;

    @UiThread
    public AlarmNumberActivity_ViewBinding(AlarmNumberActivity target, View source) {
        this.target = target;

        target.edit_alarm_name = Utils.findRequiredViewAsType(source, R.id.edit_alarm_name, "field 'edit_alarm_name'", EditText.class);
        target.edit_alarm_mobile = Utils.findRequiredViewAsType(source, R.id.edit_alarm_mobile, "field 'edit_alarm_mobile'", EditText.class);
        target.iv_alarm_icon = Utils.findRequiredViewAsType(source, R.id.iv_alarm_icon, "field 'iv_alarm_icon'", RoundedImageView.class);
        View view = Utils.findRequiredView(source, R.id.iv_alarm_commit, "field 'iv_alarm_commit' and method 'onClick'");
        target.iv_alarm_commit = Utils.castView(view, R.id.iv_alarm_commit, "field 'iv_alarm_commit'", TextView.class);
        iv_alarm_commitView = view;
        view.setOnClickListener(new AlarmNumberClickListener(this, target));
        target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);

        // Only the listener needs this view, so it is found without a cast and never stored on the
        // target.
        line_alarm_photoView = Utils.findRequiredView(source, R.id.line_alarm_photo, "method 'onClick'");
        line_alarm_photoView.setOnClickListener(new AlarmNumberSecondClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        AlarmNumberActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_alarm_name = null;
        target.edit_alarm_mobile = null;
        target.iv_alarm_icon = null;
        target.iv_alarm_commit = null;
        target.fake_status_bar = null;

        iv_alarm_commitView.setOnClickListener(null);
        iv_alarm_commitView = null;
        line_alarm_photoView.setOnClickListener(null);
        line_alarm_photoView = null;
    }
}
