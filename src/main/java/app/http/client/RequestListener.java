package app.http.client;

import i.B;
import i.J;
import i.O;

/**
 * Callbacks fed by the interceptors that HttpClient installs only when a listener is configured.
 */
public interface RequestListener {
    J onRequest(B.a_2 chain, J request);

    O onResponse(B.a_2 chain, O response, String response_body);
}
