/*
 * Connects TrackDialog's view fields and clicks to the views of its inflated layout, and undoes
 * that in unbind. The constructor looks up each view by id and stores it in the dialog's field. It
 * attaches click-listener objects, built with this binding and the dialog, to the two time fields,
 * the close icon and the confirm button. Those four views are also kept here so that unbind can
 * detach their listeners.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.abeanman.fk.widget.edittext.SuperEditText;
import com.dorvoro.pp.R;

import app.dialog.click.TrackDialogStartTimeClick;
import app.dialog.click.TrackDialogEndTimeClick;
import app.dialog.click.TrackDialogCloseClick;
import app.dialog.click.TrackDialogConfirmClick;

public class TrackDialog_ViewBinding implements Unbinder {
    public TrackDialog target;

    public View sTimeView;
    public View eTimeView;
    public View closeView;
    public View confirmView;

    @UiThread
    public TrackDialog_ViewBinding(TrackDialog target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing or the view has another
        // type, so a mismatched layout fails at construction.
        target.mSmonthRbtn = Utils.findRequiredViewAsType(source, R.id.dialog_track_smonth_rbtn, "field 'mSmonthRbtn'", AppCompatRadioButton.class);
        target.mTrafficRbtn = Utils.findRequiredViewAsType(source, R.id.dialog_track_traffic_rbtn, "field 'mTrafficRbtn'", AppCompatRadioButton.class);
        target.mPassZeroCb = Utils.findRequiredViewAsType(source, R.id.dialog_track_pass_zero_cb, "field 'mPassZeroCb'", CheckBox.class);
        target.mRefLocationCb = Utils.findRequiredViewAsType(source, R.id.dialog_track_ref_location_cb, "field 'mRefLocationCb'", CheckBox.class);
        // The time field is fetched once as a plain View, kept for unbind, cast into the dialog's
        // field and given a listener; the other three clickable views follow this pattern.
        sTimeView = Utils.findRequiredView(source, R.id.dialog_track_stime_et, "field 'mSTimeEt' and method 'onClick'");
        target.mSTimeEt = Utils.castView(sTimeView, R.id.dialog_track_stime_et, "field 'mSTimeEt'", SuperEditText.class);
        sTimeView.setOnClickListener(new TrackDialogStartTimeClick(this, target));
        eTimeView = Utils.findRequiredView(source, R.id.dialog_track_etime_et, "field 'mETimeEt' and method 'onClick'");
        target.mETimeEt = Utils.castView(eTimeView, R.id.dialog_track_etime_et, "field 'mETimeEt'", SuperEditText.class);
        eTimeView.setOnClickListener(new TrackDialogEndTimeClick(this, target));
        target.mTimeRgp = Utils.findRequiredViewAsType(source, R.id.dialog_track_time_rgp, "field 'mTimeRgp'", RadioGroup.class);
        target.mModelRgp = Utils.findRequiredViewAsType(source, R.id.dialog_track_model_rgp, "field 'mModelRgp'", RadioGroup.class);
        closeView = Utils.findRequiredView(source, R.id.dialog_track_iv, "method 'onClick'");
        closeView.setOnClickListener(new TrackDialogCloseClick(this, target));
        confirmView = Utils.findRequiredView(source, R.id.dialog_track_btn, "method 'onClick'");
        confirmView.setOnClickListener(new TrackDialogConfirmClick(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TrackDialog target = this.target;
        // Clearing target first makes unbind single-use: a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmonthRbtn = null;
        target.mTrafficRbtn = null;
        target.mPassZeroCb = null;
        target.mRefLocationCb = null;
        target.mSTimeEt = null;
        target.mETimeEt = null;
        target.mTimeRgp = null;
        target.mModelRgp = null;

        // Listeners are removed before the stored views are dropped, because these fields are this
        // object's only handles to them.
        sTimeView.setOnClickListener(null);
        sTimeView = null;
        eTimeView.setOnClickListener(null);
        eTimeView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
