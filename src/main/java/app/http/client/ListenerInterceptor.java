package app.http.client;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * Shows the outgoing request to the listener before passing it on.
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
        // The request returned by the listener is ignored, so the original request is always the
        // one sent.
        listener.onRequest(chain, request);
        return chain.proceed(request);
    }
}
