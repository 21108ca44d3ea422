/*
 * Serves the update framework's HTTP needs through the app's NetClient request builders: GET
 * checks, POST checks, and file downloads with cancellation. Parameter maps are flattened to
 * strings, except in JSON mode, where the POST body is the Gson serialization of the original map.
 * Responses return through GetCallback, PostCallback or FileCallback, which relay them to the
 * framework.
 */
package app.api;

import androidx.annotation.NonNull;

import app.net.NetClient;
import app.net.builder.FormPostBuilder;
import app.net.builder.GetRequestBuilder;
import app.net.builder.JsonPostBuilder;
import app.net.request.HttpCall;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.google.gson.Gson;

import okhttp3.MediaType;

import java.util.Map;
import java.util.TreeMap;

public class HttpRequestClient implements IUpdateHttpService {
    /**
     * Chooses the POST encoding. The no-argument constructor selects form encoding.
     */
    public boolean useJsonBody;

    public HttpRequestClient() {
        this(false);
    }

    public HttpRequestClient(boolean useJsonBody) {
        this.useJsonBody = useJsonBody;
    }

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull IUpdateHttpService.Callback callback) {
        GetRequestBuilder builder = NetClient.get();
        builder.url(url);
        builder.params(toStringMap(params));
        HttpCall build = builder.build();
        build.execute(new GetCallback(this, callback));
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull IUpdateHttpService.Callback callback) {
        HttpCall build;
        if (useJsonBody) {
            JsonPostBuilder builder = NetClient.postJson();
            builder.url(url);
            // Values keep their JSON types here, so a number 5 is sent as 5, while form mode would
            // send the text "5".
            builder.content(new Gson().toJson(params));

            builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
            build = builder.build();
        } else {
            FormPostBuilder builder = NetClient.postForm();
            builder.url(url);
            builder.params(toStringMap(params));
            build = builder.build();
        }
        build.execute(new PostCallback(this, callback));
    }

    @Override
    public void download(@NonNull String url, @NonNull String destFileDir, @NonNull String destFileName, @NonNull IUpdateHttpService.DownloadCallback callback) {
        GetRequestBuilder builder = NetClient.get();
        builder.url(url);
        // Tagging the download with its URL lets cancelDownload stop it when the framework passes
        // that URL as the tag.
        builder.tag(url);
        builder.build().execute(new FileCallback(this, destFileDir, destFileName, callback));
    }

    @Override
    public void cancelDownload(@NonNull String tag) {
        NetClient.getInstance().cancelTag(tag);
    }

    /**
     * TreeMap sorts the keys, and each value becomes its toString. For example, {b=2, a=true}
     * becomes {a="true", b="2"}. A null value throws NullPointerException.
     */
    public final Map<String, String> toStringMap(Map<String, Object> objectMap) {
        Map<String, String> stringMap = new TreeMap<>();
        for (Map.Entry<String, Object> entry : objectMap.entrySet()) {
            stringMap.put(entry.getKey(), entry.getValue().toString());
        }
        return stringMap;
    }
}
