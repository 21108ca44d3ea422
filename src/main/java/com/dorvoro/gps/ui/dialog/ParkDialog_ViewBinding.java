/*
 * Fills ParkDialog's seven view fields from the source view through ButterKnife and attaches click
 * listener objects to four views: the back icon, both time fields and the query button. Each
 * clickable view is also kept here because unbind clears the dialog's fields first and still has
 * to detach the listeners afterwards. The radio groups, duration field and stop-time group are
 * bound as fields only, so their behaviour comes from ParkDialog.initView. A second unbind call
 * throws IllegalStateException.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.abeanman.fk.widget.edittext.SuperEditText;
import com.dorvoro.pp.R;

import app.dialog.click.ParkDialogCloseClick;
import app.dialog.click.ParkDialogStartTimeClick;
import app.dialog.click.ParkDialogEndTimeClick;
import app.dialog.click.ParkDialogConfirmClick;

public class ParkDialog_ViewBinding implements Unbinder {
  public ParkDialog target;

  public View backView;

  public View startTimeView;

  public View endTimeView;

  /**
   * The query button has no field on the dialog, so this is the only reference used to clear its
   * listener.
   */
  public View queryButtonView;

  @UiThread
  public ParkDialog_ViewBinding(ParkDialog target, View source) {
    this.target = target;

    View view;
    // The view is looked up as a View and then cast, so one lookup serves both the mBackIv field
    // and the click target.
    view = Utils.findRequiredView(source, R.id.dialog_park_iv, "field 'mBackIv' and method 'onClick'");
    target.mBackIv = Utils.castView(view, R.id.dialog_park_iv, "field 'mBackIv'", ImageView.class);
    backView = view;
    view.setOnClickListener(new ParkDialogCloseClick(this, target));
    target.mQueryRgp = Utils.findRequiredViewAsType(source, R.id.dialog_park_rgp, "field 'mQueryRgp'", RadioGroup.class);
    target.mTimeEt = Utils.findRequiredViewAsType(source, R.id.dialog_park_time_et, "field 'mTimeEt'", EditText.class);
    // The time fields take clicks so a tap opens the picker, and submit still reads their text.
    view = Utils.findRequiredView(source, R.id.dialog_park_stime_et, "field 'mSTimeEt' and method 'onClick'");
    target.mSTimeEt = Utils.castView(view, R.id.dialog_park_stime_et, "field 'mSTimeEt'", SuperEditText.class);
    startTimeView = view;
    view.setOnClickListener(new ParkDialogStartTimeClick(this, target));
    view = Utils.findRequiredView(source, R.id.dialog_park_etime_et, "field 'mETimeEt' and method 'onClick'");
    target.mETimeEt = Utils.castView(view, R.id.dialog_park_etime_et, "field 'mETimeEt'", SuperEditText.class);
    endTimeView = view;
    view.setOnClickListener(new ParkDialogEndTimeClick(this, target));
    target.mTimeRgp = Utils.findRequiredViewAsType(source, R.id.dialog_park_time_rgp, "field 'mTimeRgp'", RadioGroup.class);
    // Required lookups throw when an id is absent from the layout, so dialog_park must contain
    // every id listed here.
    target.mStopTimeGp = Utils.findRequiredViewAsType(source, R.id.dialog_stop_time_gp, "field 'mStopTimeGp'", Group.class);
    view = Utils.findRequiredView(source, R.id.dialog_park_btn, "method 'onClick'");
    queryButtonView = view;
    view.setOnClickListener(new ParkDialogConfirmClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is set to null first so any later unbind throws, which means each binding is cleared
    // only once.
    ParkDialog target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBackIv = null;
    target.mQueryRgp = null;
    target.mTimeEt = null;
    target.mSTimeEt = null;
    target.mETimeEt = null;
    target.mTimeRgp = null;
    target.mStopTimeGp = null;

    // Listeners are removed after the dialog's fields are nulled, using the view references kept
    // here.
    backView.setOnClickListener((View.OnClickListener) null);
    backView = null;
    startTimeView.setOnClickListener((View.OnClickListener) null);
    startTimeView = null;
    endTimeView.setOnClickListener((View.OnClickListener) null);
    endTimeView = null;
    queryButtonView.setOnClickListener((View.OnClickListener) null);
    queryButtonView = null;
  }
}
