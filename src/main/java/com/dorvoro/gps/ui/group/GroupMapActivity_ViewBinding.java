/*
 * Looks up the group map screen's views in a root view, stores them in the activity's fields and
 * attaches a separate click listener class to each of fourteen clickable views. Each listener is
 * built with this binding and the activity. Seven of the clickable views are also cast into
 * activity fields. The other seven are reachable only through this binding. The constructor must
 * run on the UI thread once the layout exists, and unbind reverses it: it nulls the activity's
 * view fields, detaches every listener and may run only once.
 */
package com.dorvoro.gps.ui.group;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.dorvoro.pp.R;

import app.group.GroupMapTimeClickListener;
import app.group.GroupMapFootprintClickListener;
import app.group.GroupMapElectronicClickListener;
import app.group.GroupMapTemperatureClickListener;
import app.group.GroupMapCurrentClickListener;
import app.group.GroupMapSatelliteClickListener;
import app.group.GroupMapTrafficClickListener;
import app.group.GroupMapFabClickListener;
import app.group.GroupMapBeforeClickListener;
import app.group.GroupMapNextClickListener;
import app.group.GroupMapRefreshClickListener;
import app.group.GroupMapUnAlarmClickListener;
import app.group.GroupMapStreetClickListener;
import app.group.GroupMapPhoneClickListener;

/**
 * Keeps the activity and every view that received a listener, because unbind has to detach those
 * listeners and the activity holds no reference to seven of them.
 */
public class GroupMapActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null as meaning the bindings were
     * already cleared.
     */
    public GroupMapActivity activity;
    public View checkSatelliteView;
    public View trafficView;
    public View fbtnView;
    public View beforeBtnView;
    public View nextBtnView;
    public View refreshView;
    public View unAlarmBtnView;
    public View streetView;
    public View phoneView;
    public View timeView;
    public View footprintView;
    public View electronicView;
    public View temperatureView;
    public View currentView;

    /**
     * Every lookup is required: a missing id or a view of the wrong class makes Utils throw, with
     * the quoted description naming the field or method in the message. The layout must therefore
     * contain all these ids with matching view types.
     */
    @UiThread
    public GroupMapActivity_ViewBinding(GroupMapActivity activity, View view) {
        this.activity = activity;

        // Display-only views are found and cast in one step and get no listener.
        activity.group_map_view = Utils.findRequiredViewAsType(view, R.id.group_map_view, "field 'group_map_view'", TextureMapView.class);
        activity.tv_group_alarm = Utils.findRequiredViewAsType(view, R.id.tv_group_alarm, "field 'tv_group_alarm'", TextView.class);
        activity.iv_group_alarm = Utils.findRequiredViewAsType(view, R.id.iv_group_alarm, "field 'iv_group_alarm'", ImageView.class);
        activity.group_name_title_tv = Utils.findRequiredViewAsType(view, R.id.group_name_title_tv, "field 'group_name_title_tv'", TextView.class);
        activity.group_location_tv = Utils.findRequiredViewAsType(view, R.id.group_location_tv, "field 'group_location_tv'", TextView.class);
        activity.tv_group_online = Utils.findRequiredViewAsType(view, R.id.tv_group_online, "field 'tv_group_online'", TextView.class);
        activity.ic_group_gps = Utils.findRequiredViewAsType(view, R.id.ic_group_gps, "field 'ic_group_gps'", ImageView.class);
        activity.tv_group_gps = Utils.findRequiredViewAsType(view, R.id.tv_group_gps, "field 'tv_group_gps'", TextView.class);
        activity.ic_group_quantity = Utils.findRequiredViewAsType(view, R.id.ic_group_quantity, "field 'ic_group_quantity'", ImageView.class);
        activity.tv_group_quantity = Utils.findRequiredViewAsType(view, R.id.tv_group_quantity, "field 'tv_group_quantity'", TextView.class);
        activity.tv_group_temperature = Utils.findRequiredViewAsType(view, R.id.tv_group_temperature, "field 'tv_group_temperature'", TextView.class);
        activity.tv_group_minute = Utils.findRequiredViewAsType(view, R.id.tv_group_minute, "field 'tv_group_minute'", TextView.class);

        // A view that is both a field and a click target is found once as a plain View, cast into
        // the activity field, kept here for unbind, and then given its listener, so the field, the
        // stored reference and the listener target are one and the same view.
        View view2 = Utils.findRequiredView(view, R.id.check_group_satellite, "field 'check_group_satellite' and method 'onClick'");
        activity.check_group_satellite = Utils.castView(view2, R.id.check_group_satellite, "field 'check_group_satellite'", CheckBox.class);
        checkSatelliteView = view2;
        view2.setOnClickListener(new GroupMapSatelliteClickListener(this, activity));

        View view3 = Utils.findRequiredView(view, R.id.tv_group_traffic, "field 'tv_group_traffic' and method 'onClick'");
        activity.tv_group_traffic = Utils.castView(view3, R.id.tv_group_traffic, "field 'tv_group_traffic'", CheckBox.class);
        trafficView = view3;
        view3.setOnClickListener(new GroupMapTrafficClickListener(this, activity));

        activity.group_bottom_cl = Utils.findRequiredViewAsType(view, R.id.group_bottom_cl, "field 'group_bottom_cl'", RelativeLayout.class);

        View view4 = Utils.findRequiredView(view, R.id.group_fbtn, "field 'group_fbtn' and method 'onClick'");
        activity.group_fbtn = Utils.castView(view4, R.id.group_fbtn, "field 'group_fbtn'", ImageView.class);
        fbtnView = view4;
        view4.setOnClickListener(new GroupMapFabClickListener(this, activity));

        View view5 = Utils.findRequiredView(view, R.id.group_before_btn, "field 'group_before_btn' and method 'onClick'");
        activity.group_before_btn = Utils.castView(view5, R.id.group_before_btn, "field 'group_before_btn'", ImageView.class);
        beforeBtnView = view5;
        view5.setOnClickListener(new GroupMapBeforeClickListener(this, activity));

        View view6 = Utils.findRequiredView(view, R.id.group_next_btn, "field 'group_next_btn' and method 'onClick'");
        activity.group_next_btn = Utils.castView(view6, R.id.group_next_btn, "field 'group_next_btn'", ImageView.class);
        nextBtnView = view6;
        view6.setOnClickListener(new GroupMapNextClickListener(this, activity));

        View view7 = Utils.findRequiredView(view, R.id.group_refresh_tv, "field 'group_refresh_tv' and method 'onClick'");
        activity.group_refresh_tv = Utils.castView(view7, R.id.group_refresh_tv, "field 'group_refresh_tv'", TextView.class);
        refreshView = view7;
        view7.setOnClickListener(new GroupMapRefreshClickListener(this, activity));

        activity.group_second_tv = Utils.findRequiredViewAsType(view, R.id.group_second_tv, "field 'group_second_tv'", TextView.class);

        View view8 = Utils.findRequiredView(view, R.id.btn_group_unAlarmBtn, "field 'btn_group_unAlarmBtn' and method 'onClick'");
        activity.btn_group_unAlarmBtn = Utils.castView(view8, R.id.btn_group_unAlarmBtn, "field 'btn_group_unAlarmBtn'", Button.class);
        unAlarmBtnView = view8;
        view8.setOnClickListener(new GroupMapUnAlarmClickListener(this, activity));

        activity.group_next_cl = Utils.findRequiredViewAsType(view, R.id.group_next_cl, "field 'group_next_cl'", ConstraintLayout.class);

        // These seven ids are click targets only; the activity has no field for them, so the
        // binding's own field is their only reference and unbind depends on it.
        streetView = Utils.findRequiredView(view, R.id.tv_group_street, "method 'onClick'");
        streetView.setOnClickListener(new GroupMapStreetClickListener(this, activity));

        phoneView = Utils.findRequiredView(view, R.id.tv_group_phone, "method 'onClick'");
        phoneView.setOnClickListener(new GroupMapPhoneClickListener(this, activity));

        timeView = Utils.findRequiredView(view, R.id.tv_group_time, "method 'onClick'");
        timeView.setOnClickListener(new GroupMapTimeClickListener(this, activity));

        footprintView = Utils.findRequiredView(view, R.id.tv_group_footprint, "method 'onClick'");
        footprintView.setOnClickListener(new GroupMapFootprintClickListener(this, activity));

        electronicView = Utils.findRequiredView(view, R.id.tv_group_electronic, "method 'onClick'");
        electronicView.setOnClickListener(new GroupMapElectronicClickListener(this, activity));

        // The clickable id here is tv_gp_temperature, which differs from tv_group_temperature
        // bound above as a TextView, so tapping and showing the temperature involve two separate
        // views.
        temperatureView = Utils.findRequiredView(view, R.id.tv_gp_temperature, "method 'onClick'");
        temperatureView.setOnClickListener(new GroupMapTemperatureClickListener(this, activity));

        currentView = Utils.findRequiredView(view, R.id.tv_group_current, "method 'onClick'");
        currentView.setOnClickListener(new GroupMapCurrentClickListener(this, activity));
    }

    /**
     * The activity is read into a local and the field is nulled before anything else, so a second
     * call fails fast with IllegalStateException instead of calling setOnClickListener on views
     * already set to null.
     */
    @Override
    @CallSuper
    public void unbind() {
        GroupMapActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // After these assignments the activity's view fields are null, and its code must not touch
        // them until a new binding is made.
        activity.group_map_view = null;
        activity.tv_group_alarm = null;
        activity.iv_group_alarm = null;
        activity.group_name_title_tv = null;
        activity.group_location_tv = null;
        activity.tv_group_online = null;
        activity.ic_group_gps = null;
        activity.tv_group_gps = null;
        activity.ic_group_quantity = null;
        activity.tv_group_quantity = null;
        activity.tv_group_temperature = null;
        activity.tv_group_minute = null;
        activity.check_group_satellite = null;
        activity.tv_group_traffic = null;
        activity.group_bottom_cl = null;
        activity.group_fbtn = null;
        activity.group_before_btn = null;
        activity.group_next_btn = null;
        activity.group_refresh_tv = null;
        activity.group_second_tv = null;
        activity.btn_group_unAlarmBtn = null;
        activity.group_next_cl = null;

        // Each listener is removed before its view reference is dropped, so clicks that arrive
        // after unbind reach no handler.
        checkSatelliteView.setOnClickListener(null);
        checkSatelliteView = null;
        trafficView.setOnClickListener(null);
        trafficView = null;
        fbtnView.setOnClickListener(null);
        fbtnView = null;
        beforeBtnView.setOnClickListener(null);
        beforeBtnView = null;
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        unAlarmBtnView.setOnClickListener(null);
        unAlarmBtnView = null;
        streetView.setOnClickListener(null);
        streetView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        footprintView.setOnClickListener(null);
        footprintView = null;
        electronicView.setOnClickListener(null);
        electronicView = null;
        temperatureView.setOnClickListener(null);
        temperatureView = null;
        currentView.setOnClickListener(null);
        currentView = null;
    }
}
