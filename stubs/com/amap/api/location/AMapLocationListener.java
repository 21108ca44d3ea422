// Plain stand-in for AMap's com.amap.api.location.AMapLocationListener (the AMap location SDK needs the device's radios and AMap's servers).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
