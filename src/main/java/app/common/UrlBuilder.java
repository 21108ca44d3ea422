package app.common;

import android.net.Uri;
import android.text.TextUtils;

import com.dorvoro.gps.entity.DeviceEntity;
import com.dorvoro.gps.entity.UserEntity;

import app.api.ServerConfig;

/**
 * Addresses of the platform's web pages for the current device. They are served by the platform
 * server the app is set to (ServerConfig, from the "SERVER" setting); with no server or device
 * the address is empty and the page stays blank.
 */
public class UrlBuilder {

    /**
     * The device command page (settings, favourites, history).
     */
    public static String buildTrackingUrl() {
        return build("Command.aspx");
    }

    /**
     * The SMS command page.
     */
    public static String buildSmsUrl() {
        return build("Sms.aspx");
    }

    public static String build(String page) {
        String base = ServerConfig.getBaseUrl();
        DeviceEntity device = VehicleMarkerHelper.getCurrentDevice();
        UserEntity user = UserSession.loadUser();
        // All three are needed; missing any of them gives "" rather than a partial address.
        if (TextUtils.isEmpty(base) || device == null || user == null) {
            return "";
        }
        // appendQueryParameter encodes each value, so a LoginKey with "+" or "=" arrives intact;
        // the page joins straight onto the base, which therefore has to end in "/".
        return Uri.parse(base + page).buildUpon()
                .appendQueryParameter("ObjectID", device.id)
                .appendQueryParameter("LoginKey", user.LoginKey)
                .appendQueryParameter("language", LanguageUtil.getLanguage())
                .build().toString();
    }
}
