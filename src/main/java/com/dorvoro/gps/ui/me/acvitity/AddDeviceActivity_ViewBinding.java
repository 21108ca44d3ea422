/*
 * Connects AddDeviceActivity's view fields to the inflated layout and wires its four clickable
 * views. The constructor finds each view by ID with Butterknife's required-view helpers, which
 * throw when a view is missing or has another type. It attaches a listener object, built from this
 * binding and the activity, to the photo icon, scan, commit and obtain-SIM views. It keeps those
 * four views so unbind can detach their listeners; unbind then nulls every field it set, and a
 * second call throws.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvoro.pp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.alarm.callback.AddDeviceClickListener;
import app.alarm.callback.AddDeviceFourthClickListener;
import app.alarm.callback.AddDeviceSecondClickListener;
import app.alarm.callback.AddDeviceThirdClickListener;

public class AddDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Null marks the binding as already released.
   */
  public AddDeviceActivity target;

  /**
   * Held only so unbind can remove its click listener and then drop the reference.
   */
  public View photoIconView;

  public View scanningView;

  public View commitView;

  public View obtainSimView;

  @UiThread
  public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.edit_ae_id = Utils.findRequiredViewAsType(source, R.id.edit_ae_id, "field 'edit_ae_id'", EditText.class);
    target.edit_ae_name = Utils.findRequiredViewAsType(source, R.id.edit_ae_name, "field 'edit_ae_name'", EditText.class);
    target.ft_yout = Utils.findRequiredViewAsType(source, R.id.ft_yout, "field 'ft_yout'", TagFlowLayout.class);
    target.tv_ae_sim = Utils.findRequiredViewAsType(source, R.id.tv_ae_sim, "field 'tv_ae_sim'", TextView.class);
    target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
    target.line_title1 = Utils.findRequiredViewAsType(source, R.id.line_title1, "field 'line_title1'", LinearLayout.class);
    target.line_ae_sim = Utils.findRequiredViewAsType(source, R.id.line_ae_sim, "field 'line_ae_sim'", LinearLayout.class);
    target.line_title2 = Utils.findRequiredViewAsType(source, R.id.line_title2, "field 'line_title2'", LinearLayout.class);
    target.line_ae_yout = Utils.findRequiredViewAsType(source, R.id.line_ae_yout, "field 'line_ae_yout'", LinearLayout.class);
    target.line_title3 = Utils.findRequiredViewAsType(source, R.id.line_title3, "field 'line_title3'", LinearLayout.class);
    target.line_photo_yout = Utils.findRequiredViewAsType(source, R.id.line_photo_yout, "field 'line_photo_yout'", LinearLayout.class);
    // The photo icon is both a field and a click target. It is fetched once as a plain View, cast
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_photo_icon, "field 'iv_photo_icon' and method 'onClick'");
    target.iv_photo_icon = Utils.castView(view, R.id.iv_photo_icon, "field 'iv_photo_icon'", RoundedImageView.class);
    photoIconView = view;
    view.setOnClickListener(new AddDeviceClickListener(this, target));
    // These three views have no field in the activity; only their listeners are set.
    view = Utils.findRequiredView(source, R.id.edit_ae_scanning, "method 'onClick'");
    scanningView = view;
    view.setOnClickListener(new AddDeviceSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.edit_ae_commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new AddDeviceThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_obtain_sim, "method 'onClick'");
    obtainSimView = view;
    view.setOnClickListener(new AddDeviceFourthClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceActivity target = this.target;
    // Checked first so that a second unbind fails at once instead of touching an activity that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_ae_id = null;
    target.edit_ae_name = null;
    target.ft_yout = null;
    target.tv_ae_sim = null;
    target.fake_status_bar = null;
    target.line_title1 = null;
    target.line_ae_sim = null;
    target.line_title2 = null;
    target.line_ae_yout = null;
    target.line_title3 = null;
    target.line_photo_yout = null;
    target.iv_photo_icon = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that reference this binding and the activity.
    photoIconView.setOnClickListener(null);
    photoIconView = null;
    scanningView.setOnClickListener(null);
    scanningView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    obtainSimView.setOnClickListener(null);
    obtainSimView = null;
  }
}
