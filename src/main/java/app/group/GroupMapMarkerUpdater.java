/*
 * Moves a device's map marker once its position is resolved. When onPositionResolved receives a
 * device and coordinates, it finds the marker by the device id in the activity's marker map and
 * sets the new position there. Inflating the info window is left to the base adapter.
 */
package app.group;

import android.view.LayoutInflater;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.dorvoro.gps.entity.DeviceEntity;
import com.dorvoro.gps.ui.group.GroupMapActivity;

import app.map.adapter.DeviceInfoWindowAdapter;

/**
 * 群组地图标记更新器
 */
public class GroupMapMarkerUpdater extends DeviceInfoWindowAdapter {
    /**
     * 群组地图Activity实例
     */
    public final GroupMapActivity activity;

    /**
     * 构造函数
     * 
     * @param activity 群组地图Activity实例
     * @param inflater 布局填充器
     */
    public GroupMapMarkerUpdater(GroupMapActivity activity, LayoutInflater inflater) {
        // The inflater goes to the base adapter.
        super(inflater);
        this.activity = activity;
    }

    /**
     * 位置解析完成回调
     * 
     * @param entity 设备实体
     * @param latLng 坐标位置
     */
    @Override
    public void onPositionResolved(DeviceEntity entity, LatLng latLng) {
        // A device with no entry in the marker map gives null and is skipped, so its resolved
        // position is dropped.
        Marker marker = (Marker) GroupMapActivity.getMarkers(this.activity).get(entity.id);
        if (marker != null) {
            marker.setPosition(latLng);
        }
    }
}
