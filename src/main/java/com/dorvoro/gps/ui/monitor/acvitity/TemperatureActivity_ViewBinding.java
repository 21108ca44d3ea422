/*
 * Finds tv_temp_time, chart_surface and fake_status_bar in the root view and writes them into the
 * TemperatureActivity fields. It also gives tv_temp_time a TemperatureButtonListener built from
 * this binding and the target. unbind clears the fields and the target and detaches that listener,
 * so the bindings can be released once.
 */
package com.dorvoro.gps.ui.monitor.acvitity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.dorvoro.pp.R;

import app.monitor.handlers.TemperatureButtonListener;

public class TemperatureActivity_ViewBinding implements Unbinder {
    public TemperatureActivity target;

    /**
     * Kept so unbind() can detach the click listener.
     */
    public View timeView;

    @UiThread
    public TemperatureActivity_ViewBinding(TemperatureActivity target, View source) {
        this.target = target;
        // The view is looked up once and then cast, so the same instance is stored in the field,
        // kept in timeView and given the listener.
        View view = Utils.findRequiredView(source, R.id.tv_temp_time, "field 'tv_temp_time' and method 'onClick'");
        target.tv_temp_time = Utils.castView(view, R.id.tv_temp_time, "field 'tv_temp_time'", TextView.class);
        timeView = view;
        view.setOnClickListener(new TemperatureButtonListener(this, target));
        target.chart_surface = Utils.findRequiredViewAsType(source, R.id.chart_surface, "field 'chart_surface'", LineChart.class);
        target.fake_status_bar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fake_status_bar'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TemperatureActivity target = this.target;
        // Throwing on a second call also keeps the nulled timeView below from being used again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_temp_time = null;
        target.chart_surface = null;
        target.fake_status_bar=null;

        // timeView was set in the constructor, so it is not null on the first unbind.
        timeView.setOnClickListener(null);
        timeView = null;

    }
}
