// Stand-in for OkHttpUtils 2.6.x (com.zhy:okhttputils, not served here), under the app.net.* names the code imports; runs on OkHttp 3.
package app.net.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/** Result handler of an HttpCall; parseNetworkResponse turns the response into T off the main thread. */
public abstract class Callback<T> {
    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    /** Download progress from 0 to 1 of total bytes, on the main thread. */
    public void onProgress(float progress, long total, int id) {
    }

    /** Only successful (2xx) responses are parsed; others become an error. */
    public boolean validateResponse(Response response, int id) {
        return response.isSuccessful();
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
