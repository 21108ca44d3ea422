package app.http.client;

import i.B;
import i.J;
import i.O;

import java.io.IOException;

/**
 * Shows the outgoing request to the listener before passing it on.
 */
public class ListenerInterceptor implements B {
    public final HttpClient client;
    public final RequestListener listener;

    public ListenerInterceptor(HttpClient client, RequestListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public O a(a_2 chain) throws IOException {
        J request = chain.l();
        // The request returned by the listener is ignored, so the original request is always the
        // one sent.
        listener.onRequest(chain, request);
        return chain.a(request);
    }
}
