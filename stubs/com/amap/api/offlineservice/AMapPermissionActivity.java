// Plain stand-in for AMap's com.amap.api.offlineservice.AMapPermissionActivity (the base of the SDK's offline-map screen).
package com.amap.api.offlineservice;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AMapPermissionActivity extends Activity {
    protected String[] needPermissions;

    /**
     * The SDK's static accessor (package-private there, called by its own permission-dialog button) that
     * opens this app's page in the system settings so the user can grant the permissions.
     */
    public static void a(AMapPermissionActivity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
