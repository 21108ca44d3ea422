/*
 * Builds Retrofit service objects per endpoint from the global ClientConfig and caches them in a
 * static map. On a cache miss it takes the config's builders, or defaults where they are null,
 * adds logging and listener interceptors when a listener is set, and creates the service. Later
 * calls for the same endpoint return the cached object without reading the config again.
 */
package app.http.client;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpClient {

    public static HttpClient instance;
    public static HashMap<String, Object> cache = new HashMap<>();// 按地址缓存服务实例

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <A> A getService(String endpoint, Class<A> clazz) {
        // The key is the endpoint alone, so a later call with another interface class gets the
        // object built first, cast unchecked to A.
        A serviceClient = (A) cache.get(endpoint);
        if (serviceClient == null) {
            Retrofit.Builder retrofitBuilder = ClientConfig.getInstance().retrofitBuilder;
            OkHttpClient.Builder okHttpBuilder = ClientConfig.getInstance().okHttpBuilder;
            RequestListener interceptor = ClientConfig.getInstance().interceptor;

            // Default Retrofit setup: RxJava2 call adapter and a Gson converter that also writes
            // null fields.
            if (retrofitBuilder == null) {
                retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()));
            }
            if (okHttpBuilder == null) {
                okHttpBuilder = new OkHttpClient.Builder();
                okHttpBuilder.connectTimeout(30L, TimeUnit.SECONDS);
                okHttpBuilder.readTimeout(30L, TimeUnit.SECONDS);
            }
            // Logging and listener interceptors are added only when a listener exists; they go
            // onto a copy of the builder, so a shared config builder never collects them and each
            // client gets one set.
            if (interceptor != null) {
                okHttpBuilder = okHttpBuilder.build().newBuilder();
                okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor(new HttpLogger(this));
                loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);
                okHttpBuilder.addNetworkInterceptor(loggingInterceptor);
                // Application interceptors run in the order added, so the listener edits the
                // request before the body interceptor proceeds, and onResponse sees the response
                // to the edited request.
                okHttpBuilder.addInterceptor(new ListenerInterceptor(this, interceptor));
                okHttpBuilder.addInterceptor(new ListenerBodyInterceptor(this, interceptor));
            }
            // A null or empty endpoint builds nothing; null is stored and returned, and the next
            // call tries again because a null entry counts as a miss.
            if (!TextUtils.isEmpty(endpoint)) {
                retrofitBuilder.baseUrl(endpoint);
                retrofitBuilder.client(okHttpBuilder.build());
                Retrofit retrofit = retrofitBuilder.build();
                serviceClient = retrofit.create(clazz);
            }
            cache.put(endpoint, serviceClient);
        }
        return serviceClient;
    }

}
