/*
 * Dialog button handler that, on any click, passes the activity held since construction to that
 * class's static a method, printing any Throwable instead of letting it escape.
 */
package app.offline.ui;

import android.content.DialogInterface;

import com.amap.api.offlineservice.AMapPermissionActivity;

public final class PermissionClickListener implements DialogInterface.OnClickListener {
    public final AMapPermissionActivity activity;

    public PermissionClickListener(AMapPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            AMapPermissionActivity.a(activity);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
