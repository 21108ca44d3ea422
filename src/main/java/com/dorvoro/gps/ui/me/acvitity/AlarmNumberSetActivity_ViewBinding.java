/*
 * Connects the alarm-number list screen's recycler view, add button, status-bar spacer and
 * empty-state text to fields of AlarmNumberSetActivity, and attaches a click listener to the add
 * button. The constructor fills the target's fields by id and throws through ButterKnife's Utils
 * if any id is missing from source. unbind nulls those fields, detaches the listener and clears
 * the target, so a second unbind throws.
 */
package com.dorvoro.gps.ui.me.acvitity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dorvoro.pp.R;

import app.alarm.callback.AlarmNumberSetClickListener;

/**
 * @Description 告警号码 界面View实例绑定
 */
public class AlarmNumberSetActivity_ViewBinding implements Unbinder {
    public AlarmNumberSetActivity target;

    /**
     * Held so unbind can remove the add button's listener even after the target field is cleared.
     */
    public View tv_ar_set_addView;

    @UiThread
    public AlarmNumberSetActivity_ViewBinding(AlarmNumberSetActivity target, View source) {
        this.target = target;

        target.rv_ar_set_list = Utils.findRequiredViewAsType(source, R.id.rv_ar_set_list, "field 'rv_ar_set_list'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_ar_set_add, "field 'tv_ar_set_add' and method 'onClick'");
        target.tv_ar_set_add = Utils.castView(view, R.id.tv_ar_set_add, "field 'tv_ar_set_add'", TextView.class);
        tv_ar_set_addView = view;
        view.setOnClickListener(new AlarmNumberSetClickListener(this, target));
        target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
        target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tv_null'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AlarmNumberSetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_ar_set_list = null;
        target.tv_ar_set_add = null;
        target.fake_status_bar = null;
        target.tv_null = null;

        tv_ar_set_addView.setOnClickListener(null);
        tv_ar_set_addView = null;
    }
}
