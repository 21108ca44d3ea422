// Plain stand-in for AMap's com.amap.api.maps.offlinemap.OfflineMapActivity (offline map download screen of the native map SDK).
package com.amap.api.maps.offlinemap;

import com.amap.api.offlineservice.AMapPermissionActivity;

/** No offline maps can be downloaded here; the screens have nothing to show. */
public class OfflineMapActivity extends AMapPermissionActivity {
    public void showScr() {
    }

    public void closeScr() {
    }
}
