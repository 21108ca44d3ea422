/*
 * Writes at debug level; the one-argument form uses the fixed AppLog tag.
 */
package app.log;

import android.util.Log;

/**
 * The app's debug log (logcat).
 */
public class AppLog {

    public static final String TAG = "AppLog";

    public static void log(String message) {
        log(TAG, message);
    }

    public static void log(String tag, String message) {
        // String.valueOf logs a null message as the text null.
        Log.d(tag, String.valueOf(message));
    }
}
