/*
 * Finds SelectTimeDialog's wheel, cancel view and sure view by id in the source view and stores
 * them on the dialog, and unbind nulls the three fields. No click listeners are attached here
 * because setupWheel wires both text views itself.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.dorvoro.pp.R;

public class SelectTimeDialog_ViewBinding implements Unbinder {
  public SelectTimeDialog target;

  @UiThread
  public SelectTimeDialog_ViewBinding(SelectTimeDialog target, View source) {
    this.target = target;

    target.mWheelView = Utils.findRequiredViewAsType(source, R.id.dialog_wheelview, "field 'mWheelView'", WheelView.class);
    target.mCancelTv = Utils.findRequiredViewAsType(source, R.id.dialog_cancel_tv, "field 'mCancelTv'", TextView.class);
    target.mSureTv = Utils.findRequiredViewAsType(source, R.id.dialog_sure_tv, "field 'mSureTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and cleared first, so a repeated unbind throws
    // IllegalStateException instead of running twice.
    SelectTimeDialog target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mWheelView = null;
    target.mCancelTv = null;
    target.mSureTv = null;
  }
}
