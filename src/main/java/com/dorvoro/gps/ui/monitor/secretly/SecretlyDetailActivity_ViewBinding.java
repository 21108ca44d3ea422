/*
 * Binds the nine views of the detail screen into SecretlyDetailActivity's public fields and clears
 * them in unbind. Each lookup searches only the given source view and throws if the id is absent
 * or the view has a different type, so the detail layout must contain all nine ids.
 */
package com.dorvoro.gps.ui.monitor.secretly;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

public class SecretlyDetailActivity_ViewBinding implements Unbinder {
  public SecretlyDetailActivity activity;

  @UiThread
  public SecretlyDetailActivity_ViewBinding(SecretlyDetailActivity activity, View source) {
    this.activity = activity;
    // mVehicleTv is bound to sc_below_vehicle_tv, not to an id named after the field.
    activity.mVehicleTv = Utils.findRequiredViewAsType(source, R.id.sc_below_vehicle_tv, "field 'mVehicleTv'", TextView.class);
    activity.mNameTv = Utils.findRequiredViewAsType(source, R.id.sc_name_tv, "field 'mNameTv'", TextView.class);
    activity.mObTv = Utils.findRequiredViewAsType(source, R.id.sc_ob_tv, "", TextView.class);
    activity.mTypeTv = Utils.findRequiredViewAsType(source, R.id.sc_type_tv, "field 'mTypeTv'", TextView.class);
    activity.mTimeTv = Utils.findRequiredViewAsType(source, R.id.sc_time_tv, "field 'mTimeTv'", TextView.class);
    activity.mPjTv = Utils.findRequiredViewAsType(source, R.id.sc_pj_tv, "", TextView.class);
    activity.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.form_remark_tv, "field 'mRemarkTv'", TextView.class);
    activity.mPhotoRecv = Utils.findRequiredViewAsType(source, R.id.photoRecv, "field 'mPhotoRecv'", RecyclerView.class);
    // This is a ConstraintLayout Group, so a visibility change on it applies to all the views it
    // references. The activity uses it to hide the photo section.
    activity.mPhotoGp = Utils.findRequiredViewAsType(source, R.id.photo_gp, "field 'mPhotoGp'", Group.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SecretlyDetailActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the back reference first makes a repeated unbind hit the check above.
    this.activity = null;

    activity.mVehicleTv = null;
    activity.mNameTv = null;
    activity.mObTv = null;
    activity.mTypeTv = null;
    activity.mTimeTv = null;
    activity.mPjTv = null;
    activity.mRemarkTv = null;
    activity.mPhotoRecv = null;
    activity.mPhotoGp = null;
  }
}
