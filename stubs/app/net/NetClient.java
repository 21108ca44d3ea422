// Stand-in for OkHttpUtils 2.6.x (com.zhy:okhttputils, not served here), under the app.net.* names the code imports; runs on OkHttp 3.
package app.net;

import android.os.Handler;
import android.os.Looper;

import app.net.builder.FormPostBuilder;
import app.net.builder.GetRequestBuilder;
import app.net.builder.JsonPostBuilder;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/** Entry point: request builders, the shared OkHttpClient, and delivery of results on the main thread. */
public class NetClient {
    private static volatile NetClient mInstance;
    private final OkHttpClient mOkHttpClient;
    private final Handler mDelivery = new Handler(Looper.getMainLooper());

    private NetClient() {
        mOkHttpClient = new OkHttpClient();
    }

    public static NetClient getInstance() {
        if (mInstance == null) {
            synchronized (NetClient.class) {
                if (mInstance == null) {
                    mInstance = new NetClient();
                }
            }
        }
        return mInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /** Runs the task on the main thread. */
    public void deliver(Runnable runnable) {
        mDelivery.post(runnable);
    }

    public static GetRequestBuilder get() {
        return new GetRequestBuilder();
    }

    public static FormPostBuilder postForm() {
        return new FormPostBuilder();
    }

    public static JsonPostBuilder postJson() {
        return new JsonPostBuilder();
    }

    /** Cancels every queued or running call whose request carries this tag. */
    public void cancelTag(Object tag) {
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
