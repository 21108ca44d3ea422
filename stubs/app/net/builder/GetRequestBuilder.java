// Stand-in for OkHttpUtils 2.6.x (com.zhy:okhttputils, not served here), under the app.net.* names the code imports; runs on OkHttp 3.
package app.net.builder;

import app.net.request.HttpCall;

import java.util.Map;

import okhttp3.HttpUrl;

/** GET request; params are appended to the url as query parameters. */
public class GetRequestBuilder extends RequestBuilder<GetRequestBuilder> {
    protected Map<String, String> params;

    public GetRequestBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    @Override
    public HttpCall build() {
        if (params != null && !params.isEmpty() && url != null) {
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl == null) {
                throw new IllegalArgumentException("unexpected url: " + url);
            }
            HttpUrl.Builder builder = httpUrl.newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            url = builder.build().toString();
        }
        return new HttpCall(newRequest().get().build(), id);
    }
}
