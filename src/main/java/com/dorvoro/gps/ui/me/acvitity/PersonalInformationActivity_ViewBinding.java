/*
 * Binds PersonalInformationActivity's avatar, name label and status bar placeholder, and attaches
 * click listeners to the photo and name rows. Those two rows are kept only in this binding, not on
 * the activity. unbind nulls the fields and detaches both listeners, and throws if called a second
 * time.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvoro.pp.R;

import app.alarm.callback.PersonalInformationClickListener;
import app.alarm.callback.PersonalInformationOtherClickListener;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  public PersonalInformationActivity target;

  public View viewLinePhoto;

  public View viewLineName;

  @UiThread
  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given type.
    target.iv_personal_icon = Utils.findRequiredViewAsType(source, R.id.iv_personal_icon, "field 'iv_personal_icon'", RoundedImageView.class);
    target.tv_personal_name = Utils.findRequiredViewAsType(source, R.id.tv_personal_name, "field 'tv_personal_name'", TextView.class);
    target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
    // The rows are looked up only for their listeners; each listener receives this binding and the
    // target activity.
    view = Utils.findRequiredView(source, R.id.line_photo, "method 'onClick'");
    viewLinePhoto = view;
    view.setOnClickListener(new PersonalInformationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.line_name, "method 'onClick'");
    viewLineName = view;
    view.setOnClickListener(new PersonalInformationOtherClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // A repeated unbind fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_personal_icon = null;
    target.tv_personal_name = null;
    target.fake_status_bar = null;

    // Each listener is removed before its view reference is dropped.
    viewLinePhoto.setOnClickListener(null);
    viewLinePhoto = null;
    viewLineName.setOnClickListener(null);
    viewLineName = null;
  }
}
