/*
 * Lets a caller get a TextureMapView from any implementing object.
 */
package app.list.callbacks;

import com.amap.api.maps.TextureMapView;

/**
 * 提供地图对象
 */
public interface MapViewProvider {

    TextureMapView getMapView();
}
