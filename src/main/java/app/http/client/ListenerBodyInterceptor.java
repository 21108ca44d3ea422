/*
 * Forwards the decoded body text from BodyInterceptor to the RequestListener; the Response the
 * listener returns is what the rest of the chain and the caller receive.
 */
package app.http.client;

import androidx.annotation.NonNull;

import app.http.body.BodyInterceptor;

import okhttp3.Response;

public class ListenerBodyInterceptor extends BodyInterceptor {
    public final HttpClient client;
    public final RequestListener listener;

    public ListenerBodyInterceptor(HttpClient client, RequestListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Response onBody(@NonNull Chain chain, @NonNull Response response, String response_body) {
        return listener.onResponse(chain, response, response_body);
    }
}
