/*
 * Connects the five views of fragment_user to UserListFragment's public fields by resource id and
 * clears them in unbind. Utils.findRequiredViewAsType throws, naming the quoted field, when an id
 * is absent or has the wrong type. No click listeners are attached here, because the fragment sets
 * its own in initView.
 */
package com.dorvoro.gps.ui.contorl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorvoro.pp.R;

public class UserListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes any later unbind call throw.
   */
  public UserListFragment target;

  @UiThread
  public UserListFragment_ViewBinding(UserListFragment target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.rv_user_list = Utils.findRequiredViewAsType(source, R.id.rv_user_list, "field 'rv_user_list'", RecyclerView.class);
    target.smart_user_list = Utils.findRequiredViewAsType(source, R.id.smart_user_list, "field 'smart_user_list'", SmartRefreshLayout.class);
    target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
    target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tv_null'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserListFragment target = this.target;
    // Only one unbind per binding instance is allowed; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the fragment stops referencing the old layout.
    target.titlebar = null;
    target.rv_user_list = null;
    target.smart_user_list = null;
    target.fake_status_bar = null;
    target.tv_null = null;
  }
}
