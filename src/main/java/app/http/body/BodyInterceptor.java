package app.http.body;

import androidx.annotation.NonNull;

import i.B;
import i.C;
import i.O;
import i.Q;

import j.g_2;
import j.i_2;
import j.n;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * 仅可以获取返回值
 */
public abstract class BodyInterceptor implements B {

    /**
     * Reads the whole body in memory to pass it as text, then returns the response unchanged
     * unless onBody replaces it.
     */
    @NonNull
    @Override
    public O a(@NonNull a_2 chain) throws IOException {
        O response = chain.a(chain.l());
        Q body = response.a();
        if (body != null) {
            long contentLength = body.m();
            i_2 source = body.q();
            // Buffering first lets the body be read here while still reaching the caller, since
            // only clones are consumed.
            source.a(Long.MAX_VALUE); // Buffer the entire body.
            g_2 buffer = source.d();
            // Gzip bodies are inflated from a clone so the original compressed bytes stay intact
            // for the caller.
            if ("gzip".equals(response.m().b("Content-Encoding"))) {
                n gzipSource = new n(buffer.clone());
                buffer = new g_2();
                buffer.a(gzipSource);
            }
            C contentType = body.p();
            Charset charset;
            // Charset from the content type, else UTF-8.
            if (contentType != null && contentType.a(StandardCharsets.UTF_8) != null) {
                charset = contentType.a(StandardCharsets.UTF_8);
            } else {
                charset = StandardCharsets.UTF_8;
            }
            // A declared length of zero skips the callback; an unknown length of -1 still reaches
            // it.
            if (charset == null || contentLength == 0) return response;
            return onBody(chain, response, buffer.clone().a(charset));
        }
        return response;
    }

    /**
     * response的body
     *
     * @param response_body
     */
    public abstract O onBody(@NonNull a_2 chain, @NonNull O response, String response_body);
}
