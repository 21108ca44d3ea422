/*
 * Receives OkHttp's logging output and writes each message to logcat at debug level under the tag
 * HttpLoggingInterceptor.
 */
package app.http.client;

import android.util.Log;

/**
 * http日志，通过回调传入
 */
public class HttpLogger implements okhttp3.logging.HttpLoggingInterceptor.Logger {
    public final HttpClient client;

    public HttpLogger(HttpClient client) {
        this.client = client;
    }

    @Override
    public void log(String message) {
        Log.d("HttpLoggingInterceptor", message);
    }
}
