/*
 * Returns the GpsApi service for the current base URL, or null while no base URL has been set or
 * it is empty.
 */
package app.api;

import android.text.TextUtils;

import app.http.client.HttpClient;

public class TokenCache {

    public static GpsApi loadAccessToken() {
        if (!TextUtils.isEmpty(ServerConfig.getBaseUrl()))
            return HttpClient.getInstance().getService(ServerConfig.getBaseUrl(), GpsApi.class);
        return null;
    }
}
