/*
 * Holds the builders and request listener that HttpClient reads when it creates a service, in one
 * static instance. getInstance lazily creates an empty config, peekInstance returns whatever is
 * stored, and Builder.build replaces the stored one. A config only affects services built after it
 * is set, since HttpClient caches them per endpoint.
 */
package app.http.client;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ClientConfig {
    public Retrofit.Builder retrofitBuilder;
    public OkHttpClient.Builder okHttpBuilder;
    public RequestListener interceptor;

    public static ClientConfig instance;

    /**
     * May return null; unlike getInstance it never creates a config.
     */
    public static ClientConfig peekInstance() {
        return instance;
    }

    public static ClientConfig getInstance() {
        if (instance == null) {
            synchronized (ClientConfig.class) {
                if (instance == null) {
                    instance = new ClientConfig();
                }
            }
        }
        return instance;
    }

    public ClientConfig() {
    }

    public static ClientConfig setInstance(ClientConfig instance) {
        ClientConfig.instance = instance;
        return instance;
    }

    public ClientConfig(String endpoint,
                        Retrofit.Builder retrofitBuilder,
                        OkHttpClient.Builder okHttpBuilder,
                        RequestListener interceptor) {
        this.retrofitBuilder = retrofitBuilder;
        this.okHttpBuilder = okHttpBuilder;
        this.interceptor = interceptor;
    }

    public static class Builder {
        public String baseUrl;
        /**
         * Has no setter and is assigned directly; left null, HttpClient uses its own default
         * builder.
         */
        public Retrofit.Builder retrofitBuilder;
        public OkHttpClient.Builder okHttpBuilder;
        public RequestListener interceptor;

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setInterceptor(RequestListener interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        /**
         * Making the global config is a side effect here, and build returns that same object.
         */
        public ClientConfig build() {
            setInstance(new ClientConfig(baseUrl, retrofitBuilder, okHttpBuilder, interceptor));
            return peekInstance();
        }
    }

}
