/*
 * Binds HomeFragment's four public view fields by looking each id up in the inflated root view.
 * The findRequired calls throw if a view is missing or has the wrong type. unbind nulls the fields
 * and clears target, so a second call throws IllegalStateException.
 */
package com.dorvoro.gps.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dorvoro.pp.R;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.mRcv = Utils.findRequiredViewAsType(source, R.id.home_rcv, "field 'mRcv'", RecyclerView.class);
        target.mPieChart = Utils.findRequiredViewAsType(source, R.id.home_piechart, "field 'mPieChart'", PieChart.class);
        target.mBarChart = Utils.findRequiredViewAsType(source, R.id.home_barchart, "field 'mBarChart'", BarChart.class);
        // mBarView is looked up as a plain View, since the fragment only changes its layout
        // height.
        target.mBarView = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mBarView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcv = null;
        target.mPieChart = null;
        target.mBarChart = null;
        target.mBarView = null;
    }
}
