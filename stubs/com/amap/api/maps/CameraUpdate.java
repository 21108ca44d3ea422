// Plain stand-in for AMap's com.amap.api.maps.CameraUpdate (the AMap map SDK is native and cannot run here).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/** A camera change, applied by the in-memory AMap stand-in to its current camera. */
public final class CameraUpdate {
    interface Change {
        CameraPosition apply(AMap map, CameraPosition current);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
