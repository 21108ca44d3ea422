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

import bind.util.ViewFinder;

import com.abeanman.fk.widget.ScrollForeverTextView;
import com.abeanman.fk.widget.spinner.MaterialSpinner;
import com.amap.api.maps.TextureMapView;
import com.dorvoro.pp.R;

import app.gps.main.ui.monitor.AddClickListener;
import app.gps.main.ui.monitor.AlarmClickListener;
import app.gps.main.ui.monitor.BeforeClickListener;
import app.gps.main.ui.monitor.CarLocationClickListener;
import app.gps.main.ui.monitor.ElectronicClickListener;
import app.gps.main.ui.monitor.ExitClickListener;
import app.gps.main.ui.monitor.FabClickListener;
import app.gps.main.ui.monitor.FenceClickListener;
import app.gps.main.ui.monitor.FootprintClickListener;
import app.gps.main.ui.monitor.LocationClickListener;
import app.gps.main.ui.monitor.MilClickListener;
import app.gps.main.ui.monitor.MonitorClickListener;
import app.gps.main.ui.monitor.NextClickListener;
import app.gps.main.ui.monitor.PanoramaClickListener;
import app.gps.main.ui.monitor.PhoneClickListener;
import app.gps.main.ui.monitor.RangeCarLocationClickListener;
import app.gps.main.ui.monitor.RefreshClickListener;
import app.gps.main.ui.monitor.SatelliteClickListener;
import app.gps.main.ui.monitor.SatelliteToggleClickListener;
import app.gps.main.ui.monitor.ShareLocationClickListener;
import app.gps.main.ui.monitor.StreetClickListener;
import app.gps.main.ui.monitor.TemperatureClickListener;
import app.gps.main.ui.monitor.TimeClickListener;
import app.gps.main.ui.monitor.TrafficClickListener;
import app.gps.main.ui.monitor.TrafficToggleClickListener;
import app.gps.main.ui.monitor.UserLineClickListener;
import app.gps.main.ui.monitor.VipClickListener;

/**
 * Binds MonitorFragment's view fields and click handlers to one inflated layout and undoes both in
 * unbind(). Each held View field exists only so unbind() can detach its listener; every field set
 * here must be cleared there, and every listener set here removed there.
 */
public class MonitorFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses null as the marker that bindings
     * were already cleared.
     */
    public MonitorFragment fragment;

    /**
     * One field per view that got a click listener. These stay set after binding so unbind() can
     * reach the same view instances without a second lookup.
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
     * Runs on the UI thread against the fragment's root view. Every lookup is required, so a
     * layout missing any of these ids fails here, during binding, rather than later on first use.
     */
    @UiThread
    public MonitorFragment_ViewBinding(final MonitorFragment fragment, View source) {
        // Kept so unbind() can null the fragment's fields and so each listener can call back into
        // this binding.
        this.fragment = fragment;
        // Fields
        fragment.mMapView = ViewFinder.findRequiredViewAsType(source, R.id.monitor_map_view, "field 'mMapView'", TextureMapView.class);
        fragment.mCountCl = ViewFinder.findRequiredViewAsType(source, R.id.monitor_count_cl, "field 'mCountCl'", ConstraintLayout.class);
        fragment.mAllCountTv = ViewFinder.findRequiredViewAsType(source, R.id.monitor_count_tv, "field 'mAllCountTv'", TextView.class);
        fragment.mOnlineCountTv = ViewFinder.findRequiredViewAsType(source, R.id.monitor_online_tv, "field 'mOnlineCountTv'", TextView.class);
        View view;
        // Views that are both a field and a click target are looked up once as plain View, then
        // cast. The description string names both uses so a missing id reports which field and
        // handler needed it.
        view = ViewFinder.findRequiredView(source, R.id.tv_monitor_traffic, "field 'mTrafficCb' and method 'onClick'");
        // A cast failure here means the id exists but is not a CheckBox in this layout.
        fragment.mTrafficCb = ViewFinder.castView(view, R.id.tv_monitor_traffic, "field 'mTrafficCb'", CheckBox.class);
        // The uncast View is stored because unbind() only needs setOnClickListener, which View
        // provides.
        trafficToggleView = view;
        // Listeners receive both this binding and the fragment.
        view.setOnClickListener(new TrafficToggleClickListener(this, fragment));
        // Same find, cast, store and listen steps as above, only with a separate local instead of
        // the shared view variable.
        View satelliteCb = ViewFinder.findRequiredView(source, R.id.check_monitor_satellite, "field 'mSatelliteCb' and method 'onClick'");
        fragment.mSatelliteCb = ViewFinder.castView(satelliteCb, R.id.check_monitor_satellite, "field 'mSatelliteCb'", CheckBox.class);
        satelliteToggleView = satelliteCb;
        satelliteCb.setOnClickListener(new SatelliteToggleClickListener(this, fragment));
        view = ViewFinder.findRequiredView(source, R.id.monitor_geo_fence_btn, "field 'mFenceBtn' and method 'onClick'");
        fragment.mFenceBtn = ViewFinder.castView(view, R.id.monitor_geo_fence_btn, "field 'mFenceBtn'", ImageButton.class);
        fenceView = view;
        view.setOnClickListener(new FenceClickListener(this, fragment));
        // ScrollForeverTextView is a library widget, so the cast only holds if the layout declares
        // that exact class.
        fragment.mTitleTv = ViewFinder.findRequiredViewAsType(source, R.id.monitor_device_title_tv, "field 'mTitleTv'", ScrollForeverTextView.class);
        // Left as a plain View; no cast is applied, so any view type with this id is accepted.
        fragment.mStatusView = ViewFinder.findRequiredView(source, R.id.monitor_device_status_view, "field 'mStatusView'");
        fragment.mStatusTv = ViewFinder.findRequiredViewAsType(source, R.id.monitor_device_status_tv, "field 'mStatusTv'", TextView.class);
        fragment.mSpeedTv = ViewFinder.findRequiredViewAsType(source, R.id.monitor_device_speed_tv, "field 'mSpeedTv'", TextView.class);
        fragment.mDirectionTv = ViewFinder.findRequiredViewAsType(source, R.id.monitor_direction, "field 'mDirectionTv'", TextView.class);
        fragment.mLocationTv = ViewFinder.findRequiredViewAsType(source, R.id.monitor_location_tv, "field 'mLocationTv'", TextView.class);
        fragment.mDeviceidTv = ViewFinder.findRequiredViewAsType(source, R.id.monitor_device_id_tv, "field 'mDeviceidTv'", TextView.class);
        fragment.mSpinner = ViewFinder.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", MaterialSpinner.class);
        fragment.mMilTv = ViewFinder.findRequiredViewAsType(source, R.id.monitor_mil_tv, "field 'mMilTv'", TextView.class);
        fragment.mGpsTimeTv = ViewFinder.findRequiredViewAsType(source, R.id.monitor_gps_time_tv, "field 'mGpsTimeTv'", TextView.class);
        fragment.mRcvTimeTv = ViewFinder.findRequiredViewAsType(source, R.id.monitor_rcv_time_tv, "field 'mRcvTimeTv'", TextView.class);
        fragment.mMsgTv = ViewFinder.findRequiredViewAsType(source, R.id.monitor_device_msg_tv, "field 'mMsgTv'", TextView.class);
        fragment.mNotifyRv = ViewFinder.findRequiredViewAsType(source, R.id.monitor_notify_rv, "field 'mNotifyRv'", RecyclerView.class);
        // Group is a ConstraintLayout helper, so this id must sit inside a ConstraintLayout for
        // the group to affect its members.
        fragment.mNotifyGp = ViewFinder.findRequiredViewAsType(source, R.id.monitor_notify_gp, "field 'mNotifyGp'", Group.class);
        fragment.mPowerGp = ViewFinder.findRequiredViewAsType(source, R.id.monitor_power_gp, "field 'mPowerGp'", Group.class);
        fragment.mPowerIv = ViewFinder.findRequiredViewAsType(source, R.id.monitor_power_iv, "field 'mPowerIv'", ImageView.class);
        fragment.mBatteryTv = ViewFinder.findRequiredViewAsType(source, R.id.monitor_battery_tv, "field 'mBatteryTv'", TextView.class);
        fragment.mBatteryLifyTv = ViewFinder.findRequiredViewAsType(source, R.id.monitor_battery_life_tv, "field 'mBatteryLifyTv'", TextView.class);
        fragment.mSecondTv = ViewFinder.findRequiredViewAsType(source, R.id.monitor_second_tv, "field 'mSecondTv'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.monitor_refresh_tv, "field 'mRefreshBtn' and method 'onClick'");
        fragment.mRefreshBtn = ViewFinder.castView(view, R.id.monitor_refresh_tv, "field 'mRefreshBtn'", TextView.class);
        refreshView = view;
        view.setOnClickListener(new RefreshClickListener(this, fragment));
        fragment.mNextCl = ViewFinder.findRequiredViewAsType(source, R.id.monitor_next_cl, "field 'mNextCl'", ConstraintLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.monitor_before_btn, "field 'mBeforeBtn' and method 'onClick'");
        fragment.mBeforeBtn = ViewFinder.castView(view, R.id.monitor_before_btn, "field 'mBeforeBtn'", ImageButton.class);
        beforeView = view;
        view.setOnClickListener(new BeforeClickListener(this, fragment));
        view = ViewFinder.findRequiredView(source, R.id.monitor_next_btn, "field 'mNextBtn' and method 'onClick'");
        fragment.mNextBtn = ViewFinder.castView(view, R.id.monitor_next_btn, "field 'mNextBtn'", ImageButton.class);
        nextView = view;
        view.setOnClickListener(new NextClickListener(this, fragment));
        fragment.mBottomCl = ViewFinder.findRequiredViewAsType(source, R.id.monitor_bottom_cl, "field 'mBottomCl'", RelativeLayout.class);
        fragment.mContorlLl = ViewFinder.findRequiredViewAsType(source, R.id.monitor_controll_ll, "field 'mContorlLl'", LinearLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.monitor_exit_iv, "field 'mExitBtn' and method 'onClick'");
        fragment.mExitBtn = ViewFinder.castView(view, R.id.monitor_exit_iv, "field 'mExitBtn'", ImageView.class);
        exitView = view;
        view.setOnClickListener(new ExitClickListener(this, fragment));
        view = ViewFinder.findRequiredView(source, R.id.unAlarmBtn, "field 'mAlarmBtn' and method 'onClick'");
        fragment.mAlarmBtn = ViewFinder.castView(view, R.id.unAlarmBtn, "field 'mAlarmBtn'", Button.class);
        alarmView = view;
        view.setOnClickListener(new AlarmClickListener(this, fragment));
        view = ViewFinder.findRequiredView(source, R.id.monitor_fbtn, "field 'mFab' and method 'onClick'");
        fragment.mFab = ViewFinder.castView(view, R.id.monitor_fbtn, "field 'mFab'", ImageView.class);
        fabView = view;
        view.setOnClickListener(new FabClickListener(this, fragment));
        view = ViewFinder.findRequiredView(source, R.id.monitor_vip_tv, "field 'mVipTv' and method 'onClick'");
        fragment.mVipTv = ViewFinder.castView(view, R.id.monitor_vip_tv, "field 'mVipTv'", TextView.class);
        vipView = view;
        view.setOnClickListener(new VipClickListener(this, fragment));
        // The pager is only bound here; pages are supplied elsewhere through MonitorPagerAdapter.
        fragment.mVp = ViewFinder.findRequiredViewAsType(source, R.id.monitor_vp, "field 'mVp'", ViewPager.class);
        fragment.tv_monitor_online = ViewFinder.findRequiredViewAsType(source, R.id.tv_monitor_online, "field 'tv_monitor_online'", TextView.class);
        fragment.tv_monitor_quantity = ViewFinder.findRequiredViewAsType(source, R.id.tv_monitor_quantity, "field 'tv_monitor_quantity'", TextView.class);
        fragment.tv_montor_temperature = ViewFinder.findRequiredViewAsType(source, R.id.tv_montor_temperature, "field 'tv_montor_temperature'", TextView.class);
        fragment.tv_montor_minute = ViewFinder.findRequiredViewAsType(source, R.id.tv_montor_minute, "field 'tv_montor_minute'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.iv_mr_add, "field 'iv_mr_add' and method 'onClick'");
        fragment.iv_mr_add = ViewFinder.castView(view, R.id.iv_mr_add, "field 'iv_mr_add'", ImageView.class);
        addButtonView = view;
        view.setOnClickListener(new AddClickListener(this, fragment));
        fragment.ic_monitor_quantity = ViewFinder.findRequiredViewAsType(source, R.id.ic_monitor_quantity, "field 'ic_monitor_quantity'", ImageView.class);
        fragment.ic_monitor_gps = ViewFinder.findRequiredViewAsType(source, R.id.ic_monitor_gps, "field 'ic_monitor_gps'", ImageView.class);
        fragment.tv_montior_gps = ViewFinder.findRequiredViewAsType(source, R.id.tv_montior_gps, "field 'tv_montior_gps'", TextView.class);
        fragment.monitor_name_title_tv = ViewFinder.findRequiredViewAsType(source, R.id.monitor_name_title_tv, "field 'monitor_name_title_tv'", TextView.class);
        fragment.tv_montior_alarm = ViewFinder.findRequiredViewAsType(source, R.id.tv_montior_alarm, "field 'tv_montior_alarm'", TextView.class);
        fragment.iv_montior_alarm = ViewFinder.findRequiredViewAsType(source, R.id.iv_montior_alarm, "field 'iv_montior_alarm'", ImageView.class);
        view = ViewFinder.findRequiredView(source, R.id.range_car_location_btn, "field 'range_car_location_btn' and method 'onClick'");
        fragment.range_car_location_btn = ViewFinder.castView(view, R.id.range_car_location_btn, "field 'range_car_location_btn'", CheckBox.class);
        rangeCarLocationView = view;
        view.setOnClickListener(new RangeCarLocationClickListener(this, fragment));
        // From here on, views are bound only for clicks. The fragment gets no field for them, and
        // they are reachable only through this binding.
        view = ViewFinder.findRequiredView(source, R.id.monitor_panorama_btn, "method 'onClick'");
        panoramaView = view;
        view.setOnClickListener(new PanoramaClickListener(this, fragment));
        // monitor_traffic_cb and tv_monitor_traffic are different ids with different listeners, so
        // both must exist in the layout.
        view = ViewFinder.findRequiredView(source, R.id.monitor_traffic_cb, "method 'onClick'");
        trafficView = view;
        view.setOnClickListener(new TrafficClickListener(this, fragment));
        // Likewise separate from check_monitor_satellite, which was bound above with its own
        // listener.
        view = ViewFinder.findRequiredView(source, R.id.monitor_satellite_cb, "method 'onClick'");
        satelliteView = view;
        view.setOnClickListener(new SatelliteClickListener(this, fragment));
        view = ViewFinder.findRequiredView(source, R.id.monitor_location_btn, "method 'onClick'");
        locationView = view;
        view.setOnClickListener(new LocationClickListener(this, fragment));
        view = ViewFinder.findRequiredView(source, R.id.monitor_car_location_btn, "method 'onClick'");
        carLocationView = view;
        view.setOnClickListener(new CarLocationClickListener(this, fragment));
        view = ViewFinder.findRequiredView(source, R.id.monitor_mil_iv, "method 'onClick'");
        milView = view;
        view.setOnClickListener(new MilClickListener(this, fragment));
        view = ViewFinder.findRequiredView(source, R.id.tv_mb_time, "method 'onClick'");
        timeView = view;
        view.setOnClickListener(new TimeClickListener(this, fragment));
        view = ViewFinder.findRequiredView(source, R.id.tv_mb_footprint, "method 'onClick'");
        footprintView = view;
        view.setOnClickListener(new FootprintClickListener(this, fragment));
        view = ViewFinder.findRequiredView(source, R.id.tv_electronic, "method 'onClick'");
        electronicView = view;
        view.setOnClickListener(new ElectronicClickListener(this, fragment));
        /*
         * 电话
         */
        view = ViewFinder.findRequiredView(source, R.id.tv_monitor_phone, "method 'onClick'");
        phoneView = view;
        view.setOnClickListener(new PhoneClickListener(this, fragment));

        /*
         * 温度
         */
        view = ViewFinder.findRequiredView(source, R.id.tv_temperature, "method 'onClick'");
        temperatureView = view;
        view.setOnClickListener(new TemperatureClickListener(this, fragment));
        /*
         * 监控
         */
        view = ViewFinder.findRequiredView(source, R.id.tv_monitor, "method 'onClick'");
        monitorView = view;
        view.setOnClickListener(new MonitorClickListener(this, fragment));
        /*
         *  分享位置
         */
        view = ViewFinder.findRequiredView(source, R.id.tv_share_location, "method 'onClick'");
        shareLocationView = view;
        view.setOnClickListener(new ShareLocationClickListener(this, fragment));
        view = ViewFinder.findRequiredView(source, R.id.line_user, "method 'onClick'");
        userLineView = view;
        view.setOnClickListener(new UserLineClickListener(this, fragment));
        /*
         * 街景
         */
        view = ViewFinder.findRequiredView(source, R.id.tv_monitor_street, "method 'onClick'");
        streetView = view;
        view.setOnClickListener(new StreetClickListener(this, fragment));



    }

    /**
     * Call once. A second call throws, because the fragment was set to null on the first. After
     * this, the fragment's bound fields are null and must not be used.
     */
    @Override
    @CallSuper
    public void unbind() {
        MonitorFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field nulling so a repeat call is caught by the check above.
        this.fragment = null;

        // Nulls the fragment's view references so it keeps no views after its view is destroyed.
        fragment.mMapView = null;
        fragment.mCountCl = null;
        fragment.mAllCountTv = null;
        fragment.mOnlineCountTv = null;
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


        // Every listener held this binding and the fragment; removing them stops the views keeping
        // those alive. These fields are all non-null here, because the constructor sets each one
        // or throws.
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

        streetView.setOnClickListener(null);
        streetView = null;


    }

}
