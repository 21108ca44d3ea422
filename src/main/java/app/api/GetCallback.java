/*
 * Adapts a text-response callback to the update framework's Callback for GET requests made by
 * HttpRequestClient. It passes the body string to onSuccess and any exception to onError, and it
 * ignores the request id.
 */
package app.api;

import app.net.callback.TextCallback;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import okhttp3.Call;

public class GetCallback extends TextCallback {
    public final HttpRequestClient client;
    public final IUpdateHttpService.Callback callback;

    public GetCallback(HttpRequestClient client, IUpdateHttpService.Callback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        callback.onError(e);
    }

    @Override
    public void onResponse(String response, int id) {
        callback.onSuccess(response);
    }
}
