/*
 * Callbacks for HttpClient's interceptors: the request returned is sent, and the response returned
 * is passed on.
 */
package app.http.client;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface RequestListener {
    Request onRequest(Interceptor.Chain chain, Request request);

    Response onResponse(Interceptor.Chain chain, Response response, String response_body);
}
