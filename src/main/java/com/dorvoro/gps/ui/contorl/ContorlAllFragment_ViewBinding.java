/*
 * Binds ContorlAllFragment's two view fields to views in a given layout and later clears them. The
 * constructor looks up tabHouseDetail and vpHouseDetail by id and type and fails if either is
 * missing or of the wrong class. unbind nulls both fields and the stored target, so a second
 * unbind throws.
 */
package com.dorvoro.gps.ui.contorl;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorvoro.pp.R;

public class ContorlAllFragment_ViewBinding implements Unbinder {
  public ContorlAllFragment target;

  @UiThread
  public ContorlAllFragment_ViewBinding(ContorlAllFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or the view has
    // another type.
    target.tabHouseDetail = Utils.findRequiredViewAsType(source, R.id.tabHouseDetail, "field 'tabHouseDetail'", TabLayout.class);
    target.vpHouseDetail = Utils.findRequiredViewAsType(source, R.id.vpHouseDetail, "field 'vpHouseDetail'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContorlAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHouseDetail = null;
    target.vpHouseDetail = null;
  }
}
