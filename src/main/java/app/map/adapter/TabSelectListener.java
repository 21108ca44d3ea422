/*
 * Links tab clicks in a device info window back to DeviceInfoWindowAdapter. It holds the entity,
 * tab list and marker that were current when the window was built.
 */
package app.map.adapter;

import com.amap.api.maps.model.Marker;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dorvoro.gps.entity.DeviceEntity;

import java.util.ArrayList;

public class TabSelectListener implements OnTabSelectListener {
    public final DeviceInfoWindowAdapter monitor;
    public final DeviceEntity entity;
    public final ArrayList tabs;
    public final Marker marker;

    public TabSelectListener(DeviceInfoWindowAdapter monitor, DeviceEntity entity, ArrayList tabs, Marker marker) {
        this.monitor = monitor;
        this.entity = entity;
        this.tabs = tabs;
        this.marker = marker;
    }

    @Override
    public void onTabSelect(int position) {
        // The position indexes the same tab list that was given to setTabData, so the title found
        // names the chosen source.
        DeviceInfoWindowAdapter.selectTab(monitor, entity, ((CustomTabEntity) tabs.get(position)).getTabTitle(), marker);
    }

    @Override
    public void onTabReselect(int position) {
    }
}
