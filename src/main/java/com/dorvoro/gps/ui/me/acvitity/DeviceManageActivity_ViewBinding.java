/*
 * Binds the device-management activity's views: the constructor looks up five views in the
 * inflated layout and stores them in the activity's public fields, and unbind() clears them again.
 * The constructor must run on the UI thread before the activity reads those fields. ButterKnife's
 * findRequiredViewAsType throws if an id is missing or has another type, and its message names the
 * field.
 */
package com.dorvoro.gps.ui.me.acvitity;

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

public class DeviceManageActivity_ViewBinding implements Unbinder {
  public DeviceManageActivity target;

  @UiThread
  public DeviceManageActivity_ViewBinding(DeviceManageActivity target, View source) {
    this.target = target;

    target.smart_device = Utils.findRequiredViewAsType(source, R.id.smart_device, "field 'smart_device'", SmartRefreshLayout.class);
    target.rv_device_manage_list = Utils.findRequiredViewAsType(source, R.id.rv_device_manage_list, "field 'rv_device_manage_list'", RecyclerView.class);
    target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tv_null'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceManageActivity target = this.target;
    // Because target is nulled just below, a second call to unbind() reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_device = null;
    target.rv_device_manage_list = null;
    target.fake_status_bar = null;
    target.titlebar = null;
    target.tv_null = null;
  }
}
