// Stand-in for OkHttpUtils 2.6.x (com.zhy:okhttputils, not served here), under the app.net.* names the code imports; runs on OkHttp 3.
package app.net.request;

import app.net.NetClient;
import app.net.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A built request. execute(callback) sends it asynchronously: onBefore runs at once, the response
 * is parsed on the network thread, and onResponse / onError then onAfter run on the main thread.
 */
public class HttpCall {
    private final Request request;
    private final int id;

    public HttpCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public <T> void execute(final Callback<T> callback) {
        final NetClient client = NetClient.getInstance();
        callback.onBefore(request, id);
        client.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFail(client, call, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        sendFail(client, call, new IOException("Canceled!"), callback);
                        return;
                    }
                    if (!callback.validateResponse(response, id)) {
                        sendFail(client, call, new IOException("request failed , reponse's code is : " + response.code()), callback);
                        return;
                    }
                    final T o = callback.parseNetworkResponse(response, id);
                    client.deliver(() -> {
                        callback.onResponse(o, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    sendFail(client, call, e, callback);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private <T> void sendFail(NetClient client, final Call call, final Exception e, final Callback<T> callback) {
        client.deliver(() -> {
            callback.onError(call, e, id);
            callback.onAfter(id);
        });
    }
}
