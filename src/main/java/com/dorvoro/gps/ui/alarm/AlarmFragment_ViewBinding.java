/*
 * Finds the five views of the alarm layout under a given root and assigns them to the fragment's
 * public fields. findRequiredViewAsType fails at bind time if an id is missing or has a different
 * class. unbind nulls those fields and the stored target, so it may run only once: a second call
 * throws IllegalStateException.
 */
package com.dorvoro.gps.ui.alarm;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.abeanman.fk.widget.edittext.SuperEditText;
import com.abeanman.fk.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.pp.R;

public class AlarmFragment_ViewBinding implements Unbinder {
  public AlarmFragment target;

  @UiThread
  public AlarmFragment_ViewBinding(AlarmFragment target, View source) {
    this.target = target;

    // The quoted description is used only in the error message when the view is missing or of the
    // wrong class.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.mRf = Utils.findRequiredViewAsType(source, R.id.alarm_refresh, "field 'mRf'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.alarm_rv, "field 'mRv'", RecyclerView.class);
    target.alarm_vehicle_search_et = Utils.findRequiredViewAsType(source, R.id.alarm_vehicle_search_et, "field 'alarm_vehicle_search_et'", SuperEditText.class);
    target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRf = null;
    target.mRv = null;
    target.alarm_vehicle_search_et = null;
    target.fake_status_bar = null;
  }
}
