package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtils {

    /**
     * versionName of the installed app, "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            // versionName is null when the manifest sets none, hence the "" fallback.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
