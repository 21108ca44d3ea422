/*
 * Builds a tabbed AMap info window for a device marker, with one tab per location source (GPS,
 * LBS, WIFI) whose coordinates and address are all present. getInfoWindow builds the tabs, marks
 * the one matching the entity's stored mode through showLocationInfo, and binds a
 * TabSelectListener. A tab click reaches applyLocation through selectTab, which switches the
 * entity's mode, rewrites the address and time labels and moves the marker. Subclasses get the new
 * position through onPositionResolved.
 */
package app.map.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.dorvoro.gps.entity.DeviceEntity;
import com.dorvoro.gps.entity.LocationMode;
import com.dorvoro.gps.entity.TabEntity;
import com.dorvoro.pp.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 消息窗口融合适配器
 */
public abstract class DeviceInfoWindowAdapter implements AMap.InfoWindowAdapter {
    public View view;
    public CommonTabLayout tabLayout;
    public TextView locationText;
    public TextView timeText;

    public DeviceInfoWindowAdapter(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.infowindow_monitor, null);
        tabLayout = view.findViewById(R.id.common_tl);
        locationText = view.findViewById(R.id.location_dec);
        timeText = view.findViewById(R.id.time_desc_tv);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // The marker object must be a DeviceEntity. The tabs are rebuilt on every call, so they
        // follow the entity's current fields.
        DeviceEntity entity = (DeviceEntity) marker.getObject();
        ArrayList<CustomTabEntity> tabs = buildTabs(entity);
        if (tabs.size() > 0) {
            tabLayout.setTabData(tabs);
            showLocationInfo(tabs, entity);
            // A new listener is bound each time so that tab clicks act on this marker and entity
            // rather than an earlier one.
            tabLayout.setOnTabSelectListener(new TabSelectListener(this, entity, tabs, marker));
            return view;
        }
        // When no location source is usable, the adapter supplies no custom window.
        return null;
    }

    public static void selectTab(DeviceInfoWindowAdapter monitor, DeviceEntity entity, String s, Marker marker) {
        monitor.applyLocation(entity, s, marker);
    }

    public final void applyLocation(DeviceEntity entity, String title, Marker marker) {
        LatLng latLng = null;
        LocationMode mode;
        String address;
        String time;
        // The tab title picks the source. For example, with GPS and LBS tabs built, picking tab 1
        // passes the LBS title, sets mode LBS, shows addressLBS with rcvtime and moves the marker
        // to rlatLBS/rlonLBS.
        switch (title) {
            case "基站定位":
                mode = LocationMode.LBS;
                address = entity.addressLBS;
                time = entity.rcvtime;
                if (!TextUtils.isEmpty(entity.rlatLBS) && !TextUtils.isEmpty(entity.rlonLBS)) {
                    latLng = new LatLng(Double.valueOf(entity.rlatLBS), Double.valueOf(entity.rlonLBS));
                }
                break;

            case "WIFI定位":
                mode = LocationMode.WIFI;
                address = entity.addressWIFI;
                time = entity.rcvtime;
                if (!TextUtils.isEmpty(entity.rlatWIFI) && !TextUtils.isEmpty(entity.rlonWIFI)) {
                    latLng = new LatLng(Double.valueOf(entity.rlatWIFI), Double.valueOf(entity.rlonWIFI));
                }
                break;
            case "卫星定位":
                mode = LocationMode.GPS;
                address = entity.addressGPS;
                // Only the GPS source uses gpstime; the LBS and WIFI sources both show rcvtime.
                time = entity.gpstime;
                if (!TextUtils.isEmpty(entity.rgpsLat) && !TextUtils.isEmpty(entity.rgpsLon)) {
                    latLng = new LatLng(Double.valueOf(entity.rgpsLat), Double.valueOf(entity.rgpsLon));
                }
                break;
            // An unknown title clears the mode, shows the placeholder address and leaves the
            // marker where it is.
            default:
                mode = null;
                address = "暂无";
                time = null;
                break;

        }
        entity.setMode(mode);
        locationText.setText(TextUtils.isEmpty(address) ? "--" : address);
        timeText.setText(TextUtils.isEmpty(time) ? "--" : time);
        // The marker and the subclass are updated only when both coordinates for the chosen source
        // were non-empty.
        if (latLng != null) {
            marker.setPosition(latLng);
            onPositionResolved(entity, latLng);
        }
    }

    public abstract void onPositionResolved(DeviceEntity entity, LatLng latLng);


    /**
     * Works the reverse way from applyLocation: the entity's stored mode picks a title, the labels
     * are filled, and the tab with that title is selected without moving the marker. If that
     * mode's tab was not built, no tab changes.
     */
    public final void showLocationInfo(ArrayList<CustomTabEntity> tabs, DeviceEntity entity) {
        String title = "";
        String address = "";
        String time = "";
        switch (entity.getMode()) {
            case GPS: {
                title = "卫星定位";
                address = entity.addressGPS;
                time = entity.gpstime;
                break;
            }
            case LBS: {
                title = "基站定位";
                address = entity.addressLBS;
                time = entity.rcvtime;
                break;
            }
            case WIFI: {
                title = "WIFI定位";
                address = entity.addressWIFI;
                time = entity.rcvtime;
                break;
            }
        }
        locationText.setText(TextUtils.isEmpty(address) ? "--" : address);
        timeText.setText(TextUtils.isEmpty(time) ? "--" : time);
        int i = 0;
        while (i < tabs.size()) {
            if (tabs.get(i).getTabTitle().equals(title)) {
                // Animation is turned off around the first setCurrentTab so the indicator jumps to
                // the tab instead of sliding.
                tabLayout.setIndicatorAnimEnable(false);
                tabLayout.setCurrentTab(i);
                tabLayout.setIndicatorAnimEnable(true);
                // 通过反射把 CommonTabLayout 的 mIsFirstDraw 置为 true
                Field fieldFirstDraw = null;
                try {
                    // Reflection sets the tab layout's private mIsFirstDraw flag before the second
                    // setCurrentTab. If the field is missing or inaccessible, the stack trace is
                    // printed and selection still goes ahead.
                    fieldFirstDraw = tabLayout.getClass().getDeclaredField("mIsFirstDraw");
                    fieldFirstDraw.setAccessible(true);
                    fieldFirstDraw.setBoolean(tabLayout, true);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                tabLayout.setCurrentTab(i);
                break;
            }
            i++;
        }
    }

    /**
     * Tabs are added in the fixed order GPS, LBS, WIFI, and each source needs both coordinates and
     * its address. applyLocation itself checks only the coordinates.
     */
    public final ArrayList<CustomTabEntity> buildTabs(DeviceEntity entity) {
        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
        if (!TextUtils.isEmpty(entity.rgpsLat) && !TextUtils.isEmpty(entity.rgpsLon) && !TextUtils.isEmpty(entity.addressGPS)) {
            customTabEntities.add(new TabEntity("卫星定位"));
        }
        if (!TextUtils.isEmpty(entity.rlatLBS) && !TextUtils.isEmpty(entity.rlonLBS) && !TextUtils.isEmpty(entity.addressLBS)) {
            customTabEntities.add(new TabEntity("基站定位"));
        }
        if (!TextUtils.isEmpty(entity.rlatWIFI) && !TextUtils.isEmpty(entity.rlonWIFI) && !TextUtils.isEmpty(entity.addressWIFI)) {
            customTabEntities.add(new TabEntity("WIFI定位"));
        }
        return customTabEntities;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

}
