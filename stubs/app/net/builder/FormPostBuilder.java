// Stand-in for OkHttpUtils 2.6.x (com.zhy:okhttputils, not served here), under the app.net.* names the code imports; runs on OkHttp 3.
package app.net.builder;

import app.net.request.HttpCall;

import java.util.Map;

import okhttp3.FormBody;

/** POST with the params as a url-encoded form. */
public class FormPostBuilder extends RequestBuilder<FormPostBuilder> {
    protected Map<String, String> params;

    public FormPostBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    @Override
    public HttpCall build() {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        return new HttpCall(newRequest().post(form.build()).build(), id);
    }
}
