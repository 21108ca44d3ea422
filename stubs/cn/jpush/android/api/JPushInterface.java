// Plain stand-in for the JPush client's cn.jpush.android.api.JPushInterface (the JPush client needs JPush's servers and native JCore):
// init registers this install once under an id kept in the app's preferences; no push ever arrives.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;
import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_ID = "registration_id";
    private static final String KEY_STOPPED = "push_stopped";

    private static boolean debugMode;
    private static int latestNotificationNumber = 5;

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setLatestNotificationNumber(Context context, int maxNum) {
        latestNotificationNumber = maxNum;
    }

    /** Registers the install: its id is made once (19 hex digits, like JPush's) and kept. */
    public static synchronized void init(Context context) {
        SharedPreferences p = prefs(context);
        if (!p.contains(KEY_ID)) {
            // The id is made here from a random UUID; the real SDK gets it from JPush's servers.
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19).toLowerCase(Locale.US);
            p.edit().putString(KEY_ID, id).apply();
        }
    }

    /** Like the SDK, "" until init has registered this install. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_ID, "");
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancelAll();
        }
    }
}
