/*
 * Reads the whole response body as text without consuming it and passes the text to the subclass's
 * onBody, whose returned Response goes back up the chain. A gzip body is unpacked into a separate
 * buffer, and the text is decoded with the declared charset or UTF-8.
 */
package app.http.body;

import androidx.annotation.NonNull;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * 仅可以获取返回值
 */
public abstract class BodyInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body != null) {
            long contentLength = body.contentLength();
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            // buffer() is the source's own buffer, so reading clones of it leaves every byte for
            // whoever reads the body later.
            Buffer buffer = source.buffer();
            if ("gzip".equals(response.headers().get("Content-Encoding"))) {
                // Unpacks a clone into a fresh buffer, so the compressed bytes in the source stay
                // as they were.
                GzipSource gzipSource = new GzipSource(buffer.clone());
                buffer = new Buffer();
                buffer.writeAll(gzipSource);
            }
            MediaType contentType = body.contentType();
            Charset charset;
            if (contentType != null && contentType.charset(StandardCharsets.UTF_8) != null) {
                charset = contentType.charset(StandardCharsets.UTF_8);
            } else {
                charset = StandardCharsets.UTF_8;
            }
            // A declared length of 0 skips onBody, while an unknown length (-1) is still read and
            // passed on.
            if (charset == null || contentLength == 0) return response;
            return onBody(chain, response, buffer.clone().readString(charset));
        }
        return response;
    }

    /**
     * response的body
     *
     * @param response_body
     */
    public abstract Response onBody(@NonNull Chain chain, @NonNull Response response, String response_body);
}
