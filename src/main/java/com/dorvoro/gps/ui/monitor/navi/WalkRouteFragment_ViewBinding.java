/*
 * Looks up the navi_walk view in the fragment's layout and stores it in WalkRouteFragment's public
 * field. unbind clears that field and throws IllegalStateException if it is called a second time.
 */
package com.dorvoro.gps.ui.monitor.navi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.navi.AMapNaviView;
import com.dorvoro.pp.R;

public class WalkRouteFragment_ViewBinding implements Unbinder {
  public WalkRouteFragment target;

  @UiThread
  public WalkRouteFragment_ViewBinding(WalkRouteFragment target, View source) {
    this.target = target;

    target.navi_walk = Utils.findRequiredViewAsType(source, R.id.navi_walk, "field 'navi_walk'", AMapNaviView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkRouteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its field is cleared, so any later call fails fast at the check
    // above.
    this.target = null;

    target.navi_walk = null;
  }
}
