/*
 * Holds the server base URL in a static field, built from a host string that is also saved to
 * preferences.
 */
package app.api;

import com.abeanman.fk.app.BaseApplication;

import app.util.Prefs;

public class ServerConfig {

    public static String baseUrl;

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String baseUrl) {
        ServerConfig.baseUrl = "http://" + baseUrl + "/igps/";
        Prefs.putString(BaseApplication.getContext(), "SERVER", baseUrl);
    }
}
