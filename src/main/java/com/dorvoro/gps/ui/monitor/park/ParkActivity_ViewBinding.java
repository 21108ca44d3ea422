/*
 * Fills ParkActivity's title bar, map view, bottom sheet container, list and list icon from the
 * layout, failing if any required view is missing. The list icon also gets a ParkClickListener
 * built from this binding and the activity. unbind nulls every field, removes that click listener
 * and throws IllegalStateException when called twice.
 */
package com.dorvoro.gps.ui.monitor.park;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.amap.api.maps.TextureMapView;
import com.dorvoro.pp.R;

import app.ui.park.ParkClickListener;

public class ParkActivity_ViewBinding implements Unbinder {
  public ParkActivity target;

  /**
   * The list icon is kept here as well, so unbind can still remove its click listener after the
   * activity's field has been cleared.
   */
  public View parkIvView;

  @UiThread
  public ParkActivity_ViewBinding(final ParkActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.park_map_view, "field 'mMapView'", TextureMapView.class);
    target.mBottomFl = Utils.findRequiredViewAsType(source, R.id.park_bottom_fl, "field 'mBottomFl'", FrameLayout.class);
    target.mParkRv = Utils.findRequiredViewAsType(source, R.id.park_rv, "field 'mParkRv'", RecyclerView.class);
    // The view is first looked up as a plain View so the same instance can be cast into
    // mParkListIv and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.park_iv, "field 'mParkListIv' and method 'onClick'");
    target.mParkListIv = Utils.castView(view, R.id.park_iv, "field 'mParkListIv'", ImageView.class);
    parkIvView = view;
    // The listener receives both the binding and the activity.
    view.setOnClickListener(new ParkClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mMapView = null;
    target.mBottomFl = null;
    target.mParkRv = null;
    target.mParkListIv = null;

    // The click listener is removed so the view no longer holds a reference to the activity
    // through it.
    parkIvView.setOnClickListener(null);
    parkIvView = null;
  }
}
