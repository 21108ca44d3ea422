/*
 * Binds MyTracksActivity's map view and status bar placeholder from its layout. Each lookup throws
 * if the id is missing or has another type. unbind nulls both fields and may run only once, since
 * a second call finds target already null and throws IllegalStateException. No listeners are
 * attached, so there is nothing else to detach.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dorvoro.pp.R;

public class MyTracksActivity_ViewBinding implements Unbinder {
  public MyTracksActivity target;

  @UiThread
  public MyTracksActivity_ViewBinding(MyTracksActivity target, View source) {
    this.target = target;

    target.texture_track_map = Utils.findRequiredViewAsType(source, R.id.texture_track_map, "field 'texture_track_map'", TextureMapView.class);
    target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTracksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.texture_track_map = null;
    target.fake_status_bar = null;
  }
}
