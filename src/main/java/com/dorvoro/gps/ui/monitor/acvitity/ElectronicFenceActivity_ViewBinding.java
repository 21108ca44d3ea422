/*
 * Binds four views of the fence map screen and puts a click listener on each of the two text
 * buttons, each listener built with this binding and the activity. The binding keeps its own
 * references to the two buttons. That way unbind can still detach their listeners after the
 * activity's fields are nulled.
 */
package com.dorvoro.gps.ui.monitor.acvitity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.amap.api.maps.TextureMapView;
import com.dorvoro.pp.R;

import app.monitor.handlers.ElectronicFenceButtonListener;
import app.monitor.handlers.ElectronicFenceSecondButtonListener;

/**
 * Binds the title bar and map of ElectronicFenceActivity and routes the add-fence and fence-list
 * clicks to its onClick.
 */
public class ElectronicFenceActivity_ViewBinding implements Unbinder {
  public ElectronicFenceActivity target;

  /**
   * Held only so that unbind can reach the view after target.mAddFenceTv is cleared.
   */
  public View addFenceView;

  public View fenceListView;

  @UiThread
  public ElectronicFenceActivity_ViewBinding(ElectronicFenceActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.ec_map_view, "field 'mMapView'", TextureMapView.class);
    // The button is taken as a plain View; findRequiredView checks only that the id exists.
    view = Utils.findRequiredView(source, R.id.tv_add_enclosure, "field 'mAddFenceTv' and method 'onClick'");
    target.mAddFenceTv = view;
    addFenceView = view;
    view.setOnClickListener(new ElectronicFenceButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_enclosure_list, "field 'mFenceListTv' and method 'onClick'");
    target.mFenceListTv = view;
    fenceListView = view;
    view.setOnClickListener(new ElectronicFenceSecondButtonListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronicFenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mMapView = null;
    target.mAddFenceTv = null;
    target.mFenceListTv = null;

    // Removing the listeners lets the views drop their link to the binding and the activity.
    addFenceView.setOnClickListener(null);
    addFenceView = null;
    fenceListView.setOnClickListener(null);
    fenceListView = null;
  }
}
