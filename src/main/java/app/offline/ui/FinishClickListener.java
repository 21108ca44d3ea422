/*
 * Dialog button handler that closes the activity held since construction when any button is
 * clicked; a Throwable from finishing is printed instead of escaping the dialog callback.
 */
package app.offline.ui;

import android.content.DialogInterface;

import com.amap.api.offlineservice.AMapPermissionActivity;

public final class FinishClickListener implements DialogInterface.OnClickListener {
    public final AMapPermissionActivity activity;

    public FinishClickListener(AMapPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            this.activity.finish();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
