package app.http.client;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import i.F;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import m.L;
import m.a.a.h_2;

/**
 * Creates service objects and caches one per endpoint for the life of the process.
 */
public class HttpClient {

    public static HttpClient instance;
    /**
     * Plain HashMap with no locking, so concurrent first calls for one endpoint can build two
     * services.
     */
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
        A serviceClient = (A) cache.get(endpoint);
        if (serviceClient == null) {
            L.a_2 retrofitBuilder = ClientConfig.getInstance().retrofitBuilder;
            F.a_2 okHttpBuilder = ClientConfig.getInstance().okHttpBuilder;
            RequestListener interceptor = ClientConfig.getInstance().interceptor;

            // Default builder gets an Rx call adapter and a Gson converter that writes null fields
            // too.
            if (retrofitBuilder == null) {
                retrofitBuilder = new L.a_2();
                retrofitBuilder.a(h_2.a());
                retrofitBuilder.a(m.b.a.a_2.a(new GsonBuilder().serializeNulls().create()));
            }
            if (okHttpBuilder == null) {
                okHttpBuilder = new F.a_2();
                // Default timeouts of 30 seconds each.
                okHttpBuilder.a(30L, TimeUnit.SECONDS);
                okHttpBuilder.b(30L, TimeUnit.SECONDS);
            }
            // Logging and listener interceptors are added only when a listener exists; they go
            // onto the shared config builder, so each new endpoint adds them again.
            if (interceptor != null) {
                i.b.a_2 loggingInterceptor = new i.b.a_2(new HttpLogger(this));
                loggingInterceptor.a(i.b.a_2.a_3.BODY);
                okHttpBuilder.b(loggingInterceptor);
                okHttpBuilder.a(new ListenerInterceptor(this, interceptor));
                okHttpBuilder.a(new ListenerBodyInterceptor(this, interceptor));
            }
            // With an empty endpoint no service is built and null is cached, so later calls with
            // that endpoint rebuild and return null.
            if (!TextUtils.isEmpty(endpoint)) {
                retrofitBuilder.a(endpoint);
                retrofitBuilder.a(okHttpBuilder.a());
                L retrofit = retrofitBuilder.a();
                serviceClient = retrofit.a(clazz);
            }
            cache.put(endpoint, serviceClient);
        }
        return serviceClient;
    }

}
