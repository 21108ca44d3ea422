/*
 * Looks up the fragment's title bar, status bar placeholder, info row and clickable rows in the
 * root view, and assigns the fields MeFragment reads. Each of the seven clickable views gets its
 * own listener object built from this binding and the fragment. The view is also kept in a binding
 * field so unbind can detach it. A missing required view or a wrong type throws during
 * construction, and unbind throws if called twice.
 */
package com.dorvoro.gps.ui.me;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvoro.pp.R;

import app.me.MeAboutClickListener;
import app.me.MeDeviceManagementClickListener;
import app.me.MeDeviceTracksClickListener;
import app.me.MeIconClickListener;
import app.me.MeLogoutClickListener;
import app.me.MeNameClickListener;
import app.me.MeUpdatePasswordClickListener;

public class MeFragment_ViewBinding implements Unbinder {
  public MeFragment target;

  /**
   * References to the seven clickable views, kept so unbind can remove their listeners.
   */
  public View iconView;
  public View nameView;
  public View deviceManagementView;
  public View deviceTracksView;
  public View aboutView;
  public View logoutView;
  public View updatePasswordView;

  @UiThread
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.mBarView = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mBarView'");
    View view;
     // Clickable views are fetched untyped, then cast, so the same View object becomes both the
     // fragment field and the listener holder.
     view = Utils.findRequiredView(source, R.id.iv_me_icon, "field 'iv_me_icon' and method 'onClick'");
    target.iv_me_icon = Utils.castView(view, R.id.iv_me_icon, "field 'iv_me_icon'", RoundedImageView.class);
    iconView = view;
    view.setOnClickListener(new MeIconClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_me_name, "field 'iv_me_name' and method 'onClick'");
    target.iv_me_name = Utils.castView(view, R.id.iv_me_name, "field 'iv_me_name'", TextView.class);
    nameView = view;
    view.setOnClickListener(new MeNameClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_me_device_management, "field 'iv_me_device_management' and method 'onClick'");
    target.iv_me_device_management = Utils.castView(view, R.id.iv_me_device_management, "field 'iv_me_device_management'", TextView.class);
    deviceManagementView = view;
    view.setOnClickListener(new MeDeviceManagementClickListener(this, target));
    target.rela_info = Utils.findRequiredViewAsType(source, R.id.rela_info, "field 'rela_info'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_me_device_tracks, "field 'iv_me_device_tracks' and method 'onClick'");
    target.iv_me_device_tracks = Utils.castView(view, R.id.iv_me_device_tracks, "field 'iv_me_device_tracks'", TextView.class);
    deviceTracksView = view;
    view.setOnClickListener(new MeDeviceTracksClickListener(this, target));
    // The about, logout and update-password views have no fragment field; only these binding
    // fields refer to them.
    view = Utils.findRequiredView(source, R.id.iv_me_above, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new MeAboutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.logout_btn, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new MeLogoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_update_password, "method 'onClick'");
    updatePasswordView = view;
    view.setOnClickListener(new MeUpdatePasswordClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first and listeners detached after. This relies on the
    // constructor having set all seven view fields, otherwise the setOnClickListener calls below
    // hit null.
    target.titleBar = null;
    target.mBarView = null;
    target.iv_me_icon = null;
    target.iv_me_name = null;
    target.iv_me_device_management = null;
    target.rela_info = null;
    target.iv_me_device_tracks = null;

    iconView.setOnClickListener(null);
    iconView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    deviceManagementView.setOnClickListener(null);
    deviceManagementView = null;
    deviceTracksView.setOnClickListener(null);
    deviceTracksView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    updatePasswordView.setOnClickListener(null);
    updatePasswordView = null;
  }
}
