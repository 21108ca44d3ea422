/*
 * Looks up the three text views of ShareInformationDialog by id and stores them on the dialog,
 * with no click listeners. unbind clears them once and throws if it is called again.
 */
package com.dorvoro.gps.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

public class ShareInformationDialog_ViewBinding implements Unbinder {
  public ShareInformationDialog target;

  @UiThread
  public ShareInformationDialog_ViewBinding(ShareInformationDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // a TextView, so a layout change fails at bind time rather than later.
    target.tv_share_chart = Utils.findRequiredViewAsType(source, R.id.tv_share_chart, "field 'tv_share_chart'", TextView.class);
    target.tv_share_pyq = Utils.findRequiredViewAsType(source, R.id.tv_share_pyq, "field 'tv_share_pyq'", TextView.class);
    target.tv_share_preservation = Utils.findRequiredViewAsType(source, R.id.tv_share_preservation, "field 'tv_share_preservation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareInformationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_share_chart = null;
    target.tv_share_pyq = null;
    target.tv_share_preservation = null;
  }
}
