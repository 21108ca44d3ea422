/*
 * Binds FenceActivity's title bar, refresh layout and recycler view from the inflated layout by
 * id, and clears those fields again on unbind.
 */
package com.dorvoro.gps.ui.fence;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.pp.R;

public class FenceActivity_ViewBinding implements Unbinder {
  public FenceActivity target;

  @UiThread
  public FenceActivity_ViewBinding(FenceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the error
    // message names the field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.mSrfl = Utils.findRequiredViewAsType(source, R.id.fence_srfl, "field 'mSrfl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.fence_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenceActivity target = this.target;
    // A second unbind is rejected, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mSrfl = null;
    target.mRv = null;
  }
}
