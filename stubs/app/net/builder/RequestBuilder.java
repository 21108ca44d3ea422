// Stand-in for OkHttpUtils 2.6.x (com.zhy:okhttputils, not served here), under the app.net.* names the code imports; runs on OkHttp 3.
package app.net.builder;

import app.net.request.HttpCall;

import okhttp3.Request;

/** What every request builder has: the url and a tag for cancelling (the id handed to the callback stays 0). */
public abstract class RequestBuilder<T extends RequestBuilder> {
    protected String url;
    protected Object tag;
    protected int id;

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    protected Request.Builder newRequest() {
        if (url == null) {
            throw new IllegalArgumentException("url can not be null.");
        }
        Request.Builder builder = new Request.Builder().url(url);
        if (tag != null) {
            builder.tag(tag);
        }
        return builder;
    }

    public abstract HttpCall build();
}
