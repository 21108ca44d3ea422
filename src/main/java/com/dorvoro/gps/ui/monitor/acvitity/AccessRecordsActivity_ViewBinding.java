/*
 * Finds the three required views by id in the source view and assigns them to the activity; unbind
 * nulls them once and throws on a repeated call.
 */
package com.dorvoro.gps.ui.monitor.acvitity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.pp.R;

/**
 * Binds the title bar, refresh layout and list of AccessRecordsActivity.
 */
public class AccessRecordsActivity_ViewBinding implements Unbinder {
  public AccessRecordsActivity target;

  @UiThread
  public AccessRecordsActivity_ViewBinding(AccessRecordsActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    // The refresh layout is the view with id record_fence and the list is rv_record_list; both
    // must be present with these types or binding throws.
    target.mSrfl = Utils.findRequiredViewAsType(source, R.id.record_fence, "field 'mSrfl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_record_list, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mSrfl = null;
    target.mRv = null;
  }
}
