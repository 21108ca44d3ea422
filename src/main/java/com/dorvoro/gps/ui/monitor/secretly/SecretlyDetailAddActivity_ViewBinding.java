package com.dorvoro.gps.ui.monitor.secretly;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.a.c_2;

import com.app.core.ui.monitor.secretly.PjViewClickListener;
import com.app.core.ui.monitor.secretly.SubmitClickListener;
import com.app.core.ui.monitor.secretly.TimeViewClickListener;
import com.app.core.ui.monitor.secretly.TypeViewClickListener;
import com.dorvoro.pp.R;

public class SecretlyDetailAddActivity_ViewBinding implements Unbinder {
  public SecretlyDetailAddActivity activity;

  public View typeViewButton;
  public View timeViewButton;
  public View pjViewButton;
  public View submitButton;

  @UiThread
  public SecretlyDetailAddActivity_ViewBinding(SecretlyDetailAddActivity activity, View source) {
    this.activity = activity;
    activity.mNameEt = c_2.b(source, R.id.sc_ob_et, "field 'mNameEt'", EditText.class);
    activity.mTypeTv = c_2.b(source, R.id.sc_type_tv, "field 'mTypeTv'", TextView.class);
    activity.mTimeTv = c_2.b(source, R.id.sc_time_tv, "field 'mTimeTv'", TextView.class);
    activity.mPjTv = c_2.b(source, R.id.sc_pj_tv, "", TextView.class);
    activity.mRemarkEt = c_2.b(source, R.id.form_remark_et, "field 'mRemarkEt'", EditText.class);
    activity.mPhotoRecv = c_2.b(source, R.id.photoRecv, "field 'mPhotoRecv'", RecyclerView.class);
    View view;
    view = c_2.a(source, R.id.typeView, "method 'onClick'");
    typeViewButton = view;
    view.setOnClickListener(new TypeViewClickListener(this, activity));
    view = c_2.a(source, R.id.timeView, "method 'onClick'");
    timeViewButton = view;
    view.setOnClickListener(new TimeViewClickListener(this, activity));
    view = c_2.a(source, R.id.pjView, "method 'onClick'");
    pjViewButton = view;
    view.setOnClickListener(new PjViewClickListener(this, activity));
    view = c_2.a(source, R.id.sc_add_submit, "method 'onClick'");
    submitButton = view;
    view.setOnClickListener(new SubmitClickListener(this, activity));
  }

  @CallSuper
  @Override
  public void a() {
    SecretlyDetailAddActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mNameEt = null;
    activity.mTypeTv = null;
    activity.mTimeTv = null;
    activity.mPjTv = null;
    activity.mRemarkEt = null;
    activity.mPhotoRecv = null;

    typeViewButton.setOnClickListener(null);
    typeViewButton = null;
    timeViewButton.setOnClickListener(null);
    timeViewButton = null;
    pjViewButton.setOnClickListener(null);
    pjViewButton = null;
    submitButton.setOnClickListener(null);
    submitButton = null;
  }
}
