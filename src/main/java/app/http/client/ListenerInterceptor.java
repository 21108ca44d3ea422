package app.http.client;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * Shows the outgoing request to the listener and sends the request it returns.
 */
public class ListenerInterceptor implements Interceptor {
    public final HttpClient client;
    public final RequestListener listener;

    public ListenerInterceptor(HttpClient client, RequestListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The request returned by the listener is the one sent.
        return chain.proceed(listener.onRequest(chain, request));
    }
}
