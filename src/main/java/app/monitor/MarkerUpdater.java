/*
 * Info-window adapter that, when a device's position is resolved, records the device's location
 * mode, moves its existing marker there and centres the map on the point before scrolling by the
 * fragment's scrollOffset.
 */
package app.monitor;

import android.view.LayoutInflater;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.dorvoro.gps.entity.DeviceEntity;
import com.dorvoro.gps.ui.monitor.MonitorFragment;

import app.map.adapter.DeviceInfoWindowAdapter;

public class MarkerUpdater extends DeviceInfoWindowAdapter {
	public final MonitorFragment fragment;

	public MarkerUpdater(MonitorFragment fragment, LayoutInflater inflater) {
		super(inflater);
		this.fragment = fragment;
	}

	@Override
	public void onPositionResolved(DeviceEntity device, LatLng latLng) {
		// The mode is stored even when latLng is null.
		fragment.locationModesById.put(device.id, device.getMode());

		Marker marker = fragment.markersById.get(device.id);
		// A device with no marker yet is skipped, and a null point leaves both the marker and the
		// camera where they are.
		if (marker != null && latLng != null) {
			marker.setPosition(latLng);
		}

		if (latLng != null) {
			fragment.aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
			// 使得选中的marker位置在屏幕
			fragment.aMap.moveCamera(CameraUpdateFactory.scrollBy(0, fragment.scrollOffset));
		}

	}
}
