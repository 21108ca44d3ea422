/*
 * Reports whether the active network is connected, using the application context so it works
 * without an activity.
 */
package app.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.abeanman.fk.app.BaseApplication;

public class NetworkChecker {

    /**
     * Whether the phone has a connected network (checked with the application context).
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null; that case counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
