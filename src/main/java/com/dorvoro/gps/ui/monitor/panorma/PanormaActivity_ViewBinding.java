/*
 * Fills PanormaActivity's mExitBtn and mPanoramaView from the layout ids panorama_ibtn and
 * panoramaView, casting each to its field type. unbind sets both fields back to null and may run
 * only once; a second call throws IllegalStateException.
 */
package com.dorvoro.gps.ui.monitor.panorma;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.dorvoro.pp.R;

public class PanormaActivity_ViewBinding implements Unbinder {
  public PanormaActivity target;

  @UiThread
  public PanormaActivity_ViewBinding(PanormaActivity target, View source) {
    this.target = target;

    target.mExitBtn = Utils.findRequiredViewAsType(source, R.id.panorama_ibtn, "field 'mExitBtn'", ImageButton.class);
    target.mPanoramaView = Utils.findRequiredViewAsType(source, R.id.panoramaView, "field 'mPanoramaView'", PanoramaView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanormaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the exception above instead of nulling
    // fields again.
    this.target = null;

    target.mExitBtn = null;
    target.mPanoramaView = null;
  }
}
