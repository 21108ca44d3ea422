/*
 * Binds the three views of the list screen into SecretlyActivity's public fields by id and clears
 * them again in unbind. Each findRequiredViewAsType lookup throws if the id is absent from the
 * layout or the view has another type.
 */
package com.dorvoro.gps.ui.monitor.secretly;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.pp.R;

public class SecretlyActivity_ViewBinding implements Unbinder {
  public SecretlyActivity activity;

  @UiThread
  public SecretlyActivity_ViewBinding(SecretlyActivity activity, View source) {
    this.activity = activity;
    activity.mFab = Utils.findRequiredViewAsType(source, R.id.secretly_fab, "", FloatingActionButton.class);
    activity.mSrfl = Utils.findRequiredViewAsType(source, R.id.secretly_srfl, "", SmartRefreshLayout.class);
    activity.mRv = Utils.findRequiredViewAsType(source, R.id.secretly_rv, "field 'mRv'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SecretlyActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind fail at the check above instead of
    // nulling the fields twice.
    this.activity = null;

    activity.mFab = null;
    activity.mSrfl = null;
    activity.mRv = null;
  }
}
