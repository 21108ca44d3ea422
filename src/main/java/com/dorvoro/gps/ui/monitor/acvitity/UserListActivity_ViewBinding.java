/*
 * Binds UserListActivity's refresh layout, RecyclerView and status bar placeholder from the source
 * view, and fails with an exception if any id is missing or has the wrong type. No click listeners
 * are attached, so unbind only nulls the three activity fields. unbind throws if the bindings were
 * already cleared.
 */
package com.dorvoro.gps.ui.monitor.acvitity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.pp.R;

public class UserListActivity_ViewBinding implements Unbinder {
  public UserListActivity target;

  @UiThread
  public UserListActivity_ViewBinding(UserListActivity target, View source) {
    this.target = target;

    target.user_list_srfl = Utils.findRequiredViewAsType(source, R.id.user_list_srfl, "field 'user_list_srfl'", SmartRefreshLayout.class);
    target.rv_user_list = Utils.findRequiredViewAsType(source, R.id.rv_user_list, "field 'rv_user_list'", RecyclerView.class);
    target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_list_srfl = null;
    target.rv_user_list = null;
    target.fake_status_bar = null;
  }
}
