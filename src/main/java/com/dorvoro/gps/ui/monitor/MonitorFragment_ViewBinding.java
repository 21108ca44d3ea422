/*
 * Binds the monitor screen's views into a MonitorFragment, wires their click listeners, and undoes
 * both in unbind. The constructor looks up each id inside the root view, casts the view to the
 * class the fragment field expects, and stores it on the fragment. For clickable views it also
 * keeps its own reference and attaches a ButtonClickListener instance built from this binding and
 * the fragment. unbind may run once after a successful construction: it nulls the fragment fields
 * it set, then detaches and forgets each stored clickable view. The fragment field is the shared
 * flag that tells unbind whether the binding is still live.
 */
package com.dorvoro.gps.ui.monitor;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.abeanman.fk.widget.ScrollForeverTextView;
import com.abeanman.fk.widget.spinner.MaterialSpinner;
import com.amap.api.maps.TextureMapView;
import com.dorvoro.pp.R;

import app.monitor.ButtonClickListener1;
import app.monitor.ButtonClickListener2;
import app.monitor.ButtonClickListener3;
import app.monitor.ButtonClickListener4;
import app.monitor.ButtonClickListener5;
import app.monitor.ButtonClickListener6;
import app.monitor.ButtonClickListener7;
import app.monitor.ButtonClickListener8;
import app.monitor.ButtonClickListener9;
import app.monitor.ButtonClickListener10;
import app.monitor.ButtonClickListener11;
import app.monitor.ButtonClickListener12;

/**
 * Implements Butter Knife's Unbinder, so the owner can release every binding through that
 * interface alone, without knowing this class.
 */
public class MonitorFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind; a null value marks the binding as
     * released, and a second unbind then throws.
     */
    public MonitorFragment fragment;

    /**
     * Each of these fields holds a clickable view so unbind can remove its listener later. For
     * views bound only for clicks, from panoramaView to streetView, this is the only reference,
     * since the fragment gets no field for them.
     */
    public View trafficToggleView;
    public View satelliteToggleView;
    public View fenceView;
    public View refreshView;
    public View beforeView;
    public View nextView;
    public View exitView;
    public View alarmView;
    public View fabView;
    public View vipView;
    public View addButtonView;
    public View rangeCarLocationView;
    public View panoramaView;
    public View trafficView;
    public View satelliteView;
    public View locationView;
    public View carLocationView;
    public View milView;
    public View timeView;
    public View footprintView;
    public View electronicView;
    public View phoneView;
    public View temperatureView;
    public View monitorView;
    public View shareLocationView;
    public View userLineView;
    public View streetView;
    /**
     * Marked for the main thread because it touches views. The source view must already be
     * inflated and must contain every id used below, or construction fails.
     */
    @UiThread
    public MonitorFragment_ViewBinding(final MonitorFragment fragment, View source) {
        // Stored first so that unbind later reaches the same fragment to clear the fields assigned
        // here.
        this.fragment = fragment;
        // Fields
        fragment.mMapView = Utils.findRequiredViewAsType(source, R.id.monitor_map_view, "field 'mMapView'", TextureMapView.class);
        fragment.mCountCl = Utils.findRequiredViewAsType(source, R.id.monitor_count_cl, "field 'mCountCl'", ConstraintLayout.class);
        fragment.mAllCountTv = Utils.findRequiredViewAsType(source, R.id.monitor_count_tv, "field 'mAllCountTv'", TextView.class);
        fragment.mOnlineCountTv = Utils.findRequiredViewAsType(source, R.id.monitor_online_tv, "field 'mOnlineCountTv'", TextView.class);
        // One local is reused for each clickable lookup, because the same instance must be cast
        // into the fragment field, kept on this binding and given a listener.
        View view;
        // Clickable views are first found untyped and then cast, so one lookup serves the field,
        // the stored reference and the listener. The description names both the field and the
        // click method for error messages.
        view = Utils.findRequiredView(source, R.id.tv_monitor_traffic, "field 'mTrafficCb' and method 'onClick'");
        // mTrafficCb is a CheckBox, so a tap still toggles its checked state before the attached
        // OnClickListener runs; the listener sees the new state.
        fragment.mTrafficCb = Utils.castView(view, R.id.tv_monitor_traffic, "field 'mTrafficCb'", CheckBox.class);
        trafficToggleView = view;
        // Each listener is built with this binding and the fragment. ButtonClickListener1 is also
        // attached to mNextBtn and iv_mr_add below, so changing that class changes the behaviour
        // of all three views.
        view.setOnClickListener(new ButtonClickListener1(this, fragment));
        // Uses its own local instead of view, but follows the same find, cast, store and listen
        // steps.
        View satelliteCb = Utils.findRequiredView(source, R.id.check_monitor_satellite, "field 'mSatelliteCb' and method 'onClick'");
        fragment.mSatelliteCb = Utils.castView(satelliteCb, R.id.check_monitor_satellite, "field 'mSatelliteCb'", CheckBox.class);
        satelliteToggleView = satelliteCb;
        // ButtonClickListener7 is used again for mFab, so the satellite check box and the floating
        // button share one listener class.
        satelliteCb.setOnClickListener(new ButtonClickListener7(this, fragment));
        view = Utils.findRequiredView(source, R.id.monitor_geo_fence_btn, "field 'mFenceBtn' and method 'onClick'");
        fragment.mFenceBtn = Utils.castView(view, R.id.monitor_geo_fence_btn, "field 'mFenceBtn'", ImageButton.class);
        fenceView = view;
        view.setOnClickListener(new ButtonClickListener8(this, fragment));
        // mTitleTv must be a ScrollForeverTextView at this id; a plain TextView would fail the
        // cast and abort binding.
        fragment.mTitleTv = Utils.findRequiredViewAsType(source, R.id.monitor_device_title_tv, "field 'mTitleTv'", ScrollForeverTextView.class);
        // mStatusView is found without a cast, so any View class at this id is accepted.
        fragment.mStatusView = Utils.findRequiredView(source, R.id.monitor_device_status_view, "field 'mStatusView'");
        fragment.mStatusTv = Utils.findRequiredViewAsType(source, R.id.monitor_device_status_tv, "field 'mStatusTv'", TextView.class);
        fragment.mSpeedTv = Utils.findRequiredViewAsType(source, R.id.monitor_device_speed_tv, "field 'mSpeedTv'", TextView.class);
        fragment.mDirectionTv = Utils.findRequiredViewAsType(source, R.id.monitor_direction, "field 'mDirectionTv'", TextView.class);
        fragment.mLocationTv = Utils.findRequiredViewAsType(source, R.id.monitor_location_tv, "field 'mLocationTv'", TextView.class);
        fragment.mDeviceidTv = Utils.findRequiredViewAsType(source, R.id.monitor_device_id_tv, "field 'mDeviceidTv'", TextView.class);
        // The spinner is looked up by the generic id R.id.spinner, which must exist inside this
        // fragment's layout.
        fragment.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", MaterialSpinner.class);
        fragment.mMilTv = Utils.findRequiredViewAsType(source, R.id.monitor_mil_tv, "field 'mMilTv'", TextView.class);
        fragment.mGpsTimeTv = Utils.findRequiredViewAsType(source, R.id.monitor_gps_time_tv, "field 'mGpsTimeTv'", TextView.class);
        fragment.mRcvTimeTv = Utils.findRequiredViewAsType(source, R.id.monitor_rcv_time_tv, "field 'mRcvTimeTv'", TextView.class);
        fragment.mMsgTv = Utils.findRequiredViewAsType(source, R.id.monitor_device_msg_tv, "field 'mMsgTv'", TextView.class);
        fragment.mNotifyRv = Utils.findRequiredViewAsType(source, R.id.monitor_notify_rv, "field 'mNotifyRv'", RecyclerView.class);
        fragment.mNotifyGp = Utils.findRequiredViewAsType(source, R.id.monitor_notify_gp, "field 'mNotifyGp'", Group.class);
        fragment.mPowerGp = Utils.findRequiredViewAsType(source, R.id.monitor_power_gp, "field 'mPowerGp'", Group.class);
        fragment.mPowerIv = Utils.findRequiredViewAsType(source, R.id.monitor_power_iv, "field 'mPowerIv'", ImageView.class);
        fragment.mBatteryTv = Utils.findRequiredViewAsType(source, R.id.monitor_battery_tv, "field 'mBatteryTv'", TextView.class);
        fragment.mBatteryLifyTv = Utils.findRequiredViewAsType(source, R.id.monitor_battery_life_tv, "field 'mBatteryLifyTv'", TextView.class);
        fragment.mSecondTv = Utils.findRequiredViewAsType(source, R.id.monitor_second_tv, "field 'mSecondTv'", TextView.class);
        // mRefreshBtn is cast to TextView, so the element at this id only has to be a TextView or
        // a subclass of it.
        view = Utils.findRequiredView(source, R.id.monitor_refresh_tv, "field 'mRefreshBtn' and method 'onClick'");
        fragment.mRefreshBtn = Utils.castView(view, R.id.monitor_refresh_tv, "field 'mRefreshBtn'", TextView.class);
        refreshView = view;
        view.setOnClickListener(new ButtonClickListener5(this, fragment));
        // Layout containers bound here are not clickable and get no listener; only the fragment
        // field refers to them.
        fragment.mNextCl = Utils.findRequiredViewAsType(source, R.id.monitor_next_cl, "field 'mNextCl'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.monitor_before_btn, "field 'mBeforeBtn' and method 'onClick'");
        fragment.mBeforeBtn = Utils.castView(view, R.id.monitor_before_btn, "field 'mBeforeBtn'", ImageButton.class);
        beforeView = view;
        view.setOnClickListener(new ButtonClickListener3(this, fragment));
        view = Utils.findRequiredView(source, R.id.monitor_next_btn, "field 'mNextBtn' and method 'onClick'");
        fragment.mNextBtn = Utils.castView(view, R.id.monitor_next_btn, "field 'mNextBtn'", ImageButton.class);
        nextView = view;
        view.setOnClickListener(new ButtonClickListener1(this, fragment));
        // The cast class, RelativeLayout here, is what the layout must provide at this id,
        // whatever the field name suggests.
        fragment.mBottomCl = Utils.findRequiredViewAsType(source, R.id.monitor_bottom_cl, "field 'mBottomCl'", RelativeLayout.class);
        fragment.mContorlLl = Utils.findRequiredViewAsType(source, R.id.monitor_controll_ll, "field 'mContorlLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.monitor_exit_iv, "field 'mExitBtn' and method 'onClick'");
        fragment.mExitBtn = Utils.castView(view, R.id.monitor_exit_iv, "field 'mExitBtn'", ImageView.class);
        exitView = view;
        view.setOnClickListener(new ButtonClickListener6(this, fragment));
        // mAlarmBtn is the only field cast to Button, so R.id.unAlarmBtn must resolve to a Button
        // or a subclass.
        view = Utils.findRequiredView(source, R.id.unAlarmBtn, "field 'mAlarmBtn' and method 'onClick'");
        fragment.mAlarmBtn = Utils.castView(view, R.id.unAlarmBtn, "field 'mAlarmBtn'", Button.class);
        alarmView = view;
        view.setOnClickListener(new ButtonClickListener2(this, fragment));
        view = Utils.findRequiredView(source, R.id.monitor_fbtn, "field 'mFab' and method 'onClick'");
        fragment.mFab = Utils.castView(view, R.id.monitor_fbtn, "field 'mFab'", ImageView.class);
        fabView = view;
        view.setOnClickListener(new ButtonClickListener7(this, fragment));
        view = Utils.findRequiredView(source, R.id.monitor_vip_tv, "field 'mVipTv' and method 'onClick'");
        fragment.mVipTv = Utils.castView(view, R.id.monitor_vip_tv, "field 'mVipTv'", TextView.class);
        vipView = view;
        view.setOnClickListener(new ButtonClickListener3(this, fragment));
        // mVp only receives the ViewPager reference here; nothing in this constructor sets an
        // adapter on it.
        fragment.mVp = Utils.findRequiredViewAsType(source, R.id.monitor_vp, "field 'mVp'", ViewPager.class);
        fragment.tv_monitor_online = Utils.findRequiredViewAsType(source, R.id.tv_monitor_online, "field 'tv_monitor_online'", TextView.class);
        fragment.tv_monitor_quantity = Utils.findRequiredViewAsType(source, R.id.tv_monitor_quantity, "field 'tv_monitor_quantity'", TextView.class);
        fragment.tv_montor_temperature = Utils.findRequiredViewAsType(source, R.id.tv_montor_temperature, "field 'tv_montor_temperature'", TextView.class);
        fragment.tv_montor_minute = Utils.findRequiredViewAsType(source, R.id.tv_montor_minute, "field 'tv_montor_minute'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_mr_add, "field 'iv_mr_add' and method 'onClick'");
        fragment.iv_mr_add = Utils.castView(view, R.id.iv_mr_add, "field 'iv_mr_add'", ImageView.class);
        addButtonView = view;
        view.setOnClickListener(new ButtonClickListener1(this, fragment));
        fragment.ic_monitor_quantity = Utils.findRequiredViewAsType(source, R.id.ic_monitor_quantity, "field 'ic_monitor_quantity'", ImageView.class);
        fragment.ic_monitor_gps = Utils.findRequiredViewAsType(source, R.id.ic_monitor_gps, "field 'ic_monitor_gps'", ImageView.class);
        fragment.tv_montior_gps = Utils.findRequiredViewAsType(source, R.id.tv_montior_gps, "field 'tv_montior_gps'", TextView.class);
        fragment.monitor_name_title_tv = Utils.findRequiredViewAsType(source, R.id.monitor_name_title_tv, "field 'monitor_name_title_tv'", TextView.class);
        fragment.tv_montior_alarm = Utils.findRequiredViewAsType(source, R.id.tv_montior_alarm, "field 'tv_montior_alarm'", TextView.class);
        fragment.iv_montior_alarm = Utils.findRequiredViewAsType(source, R.id.iv_montior_alarm, "field 'iv_montior_alarm'", ImageView.class);
        // range_car_location_btn is a CheckBox, so, as with mTrafficCb, each tap flips its checked
        // state and then calls ButtonClickListener4.
        view = Utils.findRequiredView(source, R.id.range_car_location_btn, "field 'range_car_location_btn' and method 'onClick'");
        fragment.range_car_location_btn = Utils.castView(view, R.id.range_car_location_btn, "field 'range_car_location_btn'", CheckBox.class);
        rangeCarLocationView = view;
        view.setOnClickListener(new ButtonClickListener4(this, fragment));
        // From here on, views are bound for clicks only. The fragment gets no field for them and
        // the description names only the method, so unbind depends on this binding's own fields to
        // detach them.
        view = Utils.findRequiredView(source, R.id.monitor_panorama_btn, "method 'onClick'");
        panoramaView = view;
        view.setOnClickListener(new ButtonClickListener2(this, fragment));
        // monitor_traffic_cb and monitor_satellite_cb are different ids from tv_monitor_traffic
        // and check_monitor_satellite above, and each has its own listener and stored view.
        view = Utils.findRequiredView(source, R.id.monitor_traffic_cb, "method 'onClick'");
        trafficView = view;
        view.setOnClickListener(new ButtonClickListener12(this, fragment));
        view = Utils.findRequiredView(source, R.id.monitor_satellite_cb, "method 'onClick'");
        satelliteView = view;
        view.setOnClickListener(new ButtonClickListener6(this, fragment));
        view = Utils.findRequiredView(source, R.id.monitor_location_btn, "method 'onClick'");
        locationView = view;
        view.setOnClickListener(new ButtonClickListener10(this, fragment));
        view = Utils.findRequiredView(source, R.id.monitor_car_location_btn, "method 'onClick'");
        carLocationView = view;
        // ButtonClickListener4 is shared with the range car location check box.
        view.setOnClickListener(new ButtonClickListener4(this, fragment));
        view = Utils.findRequiredView(source, R.id.monitor_mil_iv, "method 'onClick'");
        milView = view;
        view.setOnClickListener(new ButtonClickListener11(this, fragment));
        // tv_mb_time gets ButtonClickListener11 like monitor_mil_iv just above, so both views use
        // one listener class.
        view = Utils.findRequiredView(source, R.id.tv_mb_time, "method 'onClick'");
        timeView = view;
        view.setOnClickListener(new ButtonClickListener11(this, fragment));
        view = Utils.findRequiredView(source, R.id.tv_mb_footprint, "method 'onClick'");
        footprintView = view;
        view.setOnClickListener(new ButtonClickListener9(this, fragment));
        view = Utils.findRequiredView(source, R.id.tv_electronic, "method 'onClick'");
        electronicView = view;
        view.setOnClickListener(new ButtonClickListener5(this, fragment));
        /*
         * 电话
         */
        view = Utils.findRequiredView(source, R.id.tv_monitor_phone, "method 'onClick'");
        phoneView = view;
        view.setOnClickListener(new ButtonClickListener3(this, fragment));

        /*
         * 温度
         */
        view = Utils.findRequiredView(source, R.id.tv_temperature, "method 'onClick'");
        temperatureView = view;
        view.setOnClickListener(new ButtonClickListener10(this, fragment));
        /*
         * 监控
         */
        view = Utils.findRequiredView(source, R.id.tv_monitor, "method 'onClick'");
        monitorView = view;
        view.setOnClickListener(new ButtonClickListener12(this, fragment));
        /*
         *  分享位置
         */
        view = Utils.findRequiredView(source, R.id.tv_share_location, "method 'onClick'");
        shareLocationView = view;
        view.setOnClickListener(new ButtonClickListener8(this, fragment));
        // line_user shares ButtonClickListener2 with the alarm button and the panorama view.
        view = Utils.findRequiredView(source, R.id.line_user, "method 'onClick'");
        userLineView = view;
        view.setOnClickListener(new ButtonClickListener2(this, fragment));
        /*
         * 街景
         */
        view = Utils.findRequiredView(source, R.id.tv_monitor_street, "method 'onClick'");
        // This is the last lookup. If any id above was missing, the constructor has already thrown
        // and the binding is never returned, so unbind cannot run on a partly built binding.
        streetView = view;
        view.setOnClickListener(new ButtonClickListener9(this, fragment));



    }

    /**
     * Clears in two phases: first the fragment's fields, then this binding's clickable views,
     * removing each listener before dropping the reference.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local so this.fragment can be nulled at once, marking the binding
        // released before any view is touched.
        MonitorFragment fragment = this.fragment;
        if (fragment == null) {
            // A second call arrives here because the first call set this.fragment to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        // Nulling the fragment's view fields stops the fragment from keeping the old view tree
        // reachable; afterwards, fragment code that reads these fields gets null.
        fragment.mMapView = null;
        fragment.mCountCl = null;
        fragment.mAllCountTv = null;
        fragment.mOnlineCountTv = null;
        // Clickable fragment fields such as mTrafficCb are nulled here, but their listeners are
        // removed below through this binding's copies of the same views.
        fragment.mTrafficCb = null;
        fragment.mSatelliteCb = null;
        fragment.mFenceBtn = null;
        fragment.mTitleTv = null;
        fragment.mStatusView = null;
        fragment.mStatusTv = null;
        fragment.mSpeedTv = null;
        fragment.mDirectionTv = null;
        fragment.mLocationTv = null;
        fragment.mDeviceidTv = null;
        fragment.mSpinner = null;
        fragment.mMilTv = null;
        fragment.mGpsTimeTv = null;
        fragment.mRcvTimeTv = null;
        fragment.mMsgTv = null;
        fragment.mNotifyRv = null;
        fragment.mNotifyGp = null;
        fragment.mPowerGp = null;
        fragment.mPowerIv = null;
        fragment.mBatteryTv = null;
        fragment.mBatteryLifyTv = null;
        fragment.mSecondTv = null;
        fragment.mRefreshBtn = null;
        fragment.mNextCl = null;
        fragment.mBeforeBtn = null;
        fragment.mNextBtn = null;
        fragment.mBottomCl = null;
        fragment.mContorlLl = null;
        fragment.mExitBtn = null;
        fragment.mAlarmBtn = null;
        fragment.mFab = null;
        fragment.mVipTv = null;
        fragment.mVp = null;
        fragment.tv_monitor_online = null;
        fragment.tv_monitor_quantity = null;
        fragment.tv_montor_temperature = null;
        fragment.tv_montor_minute = null;
        fragment.iv_mr_add = null;

        fragment.ic_monitor_quantity = null;
        fragment.ic_monitor_gps = null;
        fragment.tv_montior_gps = null;
        fragment.monitor_name_title_tv = null;
        fragment.tv_montior_alarm = null;
        fragment.iv_montior_alarm = null;


        fragment.range_car_location_btn = null;


        // Removing listeners means the views no longer reach listener objects built with this
        // binding and the fragment. Each field is used before it is nulled, so the order inside
        // each pair matters; reversing it would throw NullPointerException.
        trafficToggleView.setOnClickListener(null);
        trafficToggleView = null;
        satelliteToggleView.setOnClickListener(null);
        satelliteToggleView = null;
        fenceView.setOnClickListener(null);
        fenceView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        beforeView.setOnClickListener(null);
        beforeView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        exitView.setOnClickListener(null);
        exitView = null;
        alarmView.setOnClickListener(null);
        alarmView = null;
        fabView.setOnClickListener(null);
        fabView = null;
        vipView.setOnClickListener(null);
        vipView = null;
        addButtonView.setOnClickListener(null);
        addButtonView = null;

        // The same two-step release continues for the remaining views, including the click-only
        // ones that only this binding can reach.
        rangeCarLocationView.setOnClickListener(null);
        rangeCarLocationView = null;
        panoramaView.setOnClickListener(null);
        panoramaView = null;
        trafficView.setOnClickListener(null);
        trafficView = null;
        satelliteView.setOnClickListener(null);
        satelliteView = null;
        locationView.setOnClickListener(null);
        locationView = null;
        carLocationView.setOnClickListener(null);
        carLocationView = null;
        milView.setOnClickListener(null);
        milView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        footprintView.setOnClickListener(null);
        footprintView = null;

        electronicView.setOnClickListener(null);
        electronicView = null;

        phoneView.setOnClickListener(null);
        phoneView = null;

        temperatureView.setOnClickListener(null);
        temperatureView = null;

        monitorView.setOnClickListener(null);
        monitorView = null;

        shareLocationView.setOnClickListener(null);
        shareLocationView = null;

        userLineView.setOnClickListener(null);
        userLineView = null;

        // This is the last stored view; after it the binding holds no references to views or to
        // the fragment.
        streetView.setOnClickListener(null);
        streetView = null;


    }

}
