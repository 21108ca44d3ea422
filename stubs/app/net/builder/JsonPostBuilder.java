// Stand-in for OkHttpUtils 2.6.x (com.zhy:okhttputils, not served here), under the app.net.* names the code imports; runs on OkHttp 3.
package app.net.builder;

import app.net.request.HttpCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** POST with a text body (plain text unless a media type is given). */
public class JsonPostBuilder extends RequestBuilder<JsonPostBuilder> {
    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");
    private String content;
    private MediaType mediaType;

    public JsonPostBuilder content(String content) {
        this.content = content;
        return this;
    }

    public JsonPostBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public HttpCall build() {
        if (content == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        RequestBody body = RequestBody.create(mediaType == null ? MEDIA_TYPE_PLAIN : mediaType, content);
        return new HttpCall(newRequest().post(body).build(), id);
    }
}
