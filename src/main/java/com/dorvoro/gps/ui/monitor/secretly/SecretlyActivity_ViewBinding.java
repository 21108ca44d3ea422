package com.dorvoro.gps.ui.monitor.secretly;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.a.c_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvoro.pp.R;

public class SecretlyActivity_ViewBinding implements Unbinder {
  public SecretlyActivity activity;

  @UiThread
  public SecretlyActivity_ViewBinding(SecretlyActivity activity, View source) {
    this.activity = activity;
    activity.mFab = c_2.b(source, R.id.secretly_fab, "", FloatingActionButton.class);
    activity.mSrfl = c_2.b(source, R.id.secretly_srfl, "", SmartRefreshLayout.class);
    activity.mRv = c_2.b(source, R.id.secretly_rv, "field 'mRv'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void a() {
    SecretlyActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mFab = null;
    activity.mSrfl = null;
    activity.mRv = null;
  }
}
