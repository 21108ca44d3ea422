/*
 * Binds FenceDetailActivity's map, name text, seek bar, radius text and alarm radio group by id,
 * and attaches click listeners to the submit button and the name-edit view. Those two views are
 * kept in fields so that unbind can remove their listeners and drop every reference, which leaves
 * the activity's view fields null.
 */
package com.dorvoro.gps.ui.fence;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dorvoro.pp.R;
import com.warkiz.widget.IndicatorSeekBar;

import app.fence.FenceDetailSubmitClickListener;
import app.fence.FenceDetailEditClickListener;

public class FenceDetailActivity_ViewBinding implements Unbinder {
  public FenceDetailActivity target;

  public View submitBtn;

  public View editNameView;

  @UiThread
  public FenceDetailActivity_ViewBinding(FenceDetailActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.fence_detail_mapview, "field 'mMapView'", TextureMapView.class);
    target.mFenceNameTv = Utils.findRequiredViewAsType(source, R.id.fence_new_name_tv, "field 'mFenceNameTv'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.fence_seekbar, "field 'mSeekBar'", IndicatorSeekBar.class);
    target.mRadiuTv = Utils.findRequiredViewAsType(source, R.id.fence_radius_desc_tv, "field 'mRadiuTv'", TextView.class);
    target.mAlarmRgp = Utils.findRequiredViewAsType(source, R.id.fence_alarm_rgp, "field 'mAlarmRgp'", RadioGroup.class);
    // The two ids looked up below are the ones FenceDetailActivity.onClick switches on, and each
    // listener is built with this binding and the target.
    View view;
    view = Utils.findRequiredView(source, R.id.fence_submit_btn, "method 'onClick'");
    submitBtn = view;
    view.setOnClickListener(new FenceDetailSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fence_edit_tv, "method 'onClick'");
    editNameView = view;
    view.setOnClickListener(new FenceDetailEditClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FenceDetailActivity target = this.target;
    // A second unbind is refused, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mFenceNameTv = null;
    target.mSeekBar = null;
    target.mRadiuTv = null;
    target.mAlarmRgp = null;

    // Listeners are detached before the view references are dropped, since after this the binding
    // can no longer reach these views.
    submitBtn.setOnClickListener(null);
    submitBtn = null;
    editNameView.setOnClickListener(null);
    editNameView = null;
  }
}
