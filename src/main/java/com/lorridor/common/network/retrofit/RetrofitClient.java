/*
 * Holds one lazily created Retrofit setup for the app's API services. The constructor builds a
 * shared Retrofit.Builder around an OkHttpClient whose interceptors sign requests, add tokens and
 * add headers, then fixes the default Retrofit to the primary base URL. createService uses that
 * instance, while the alternate-URL methods build again from the shared builder. verifyAll backs
 * the hostname verifier in the same package.
 */
package com.lorridor.common.network.retrofit;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.BaseApplication;
import com.lorridor.common.CommonModule;
import com.lorridor.common.network.interceptor.CacheSigningInterceptor;
import com.lorridor.common.network.interceptor.CommonHeaderInterceptor;
import com.lorridor.common.network.interceptor.TokenInterceptor;
import com.lorridor.common.network.request.ApiEndpoints;
import com.lorridor.common.utils.GsonUtils;

import java.io.File;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Retrofit.Builder retrofitBuilder;
    private Retrofit retrofit;


    /**
     * volatile so that the double-checked lock in getInstance never hands out a partly built
     * object; the second null check inside the lock stops two threads from both constructing one.
     */
    private static volatile RetrofitClient instance;
    public static RetrofitClient getInstance() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8216, new Class[0], RetrofitClient.class);
        if (patchResult.isSupported) {
            return (RetrofitClient) patchResult.result;
        }
        if(instance == null){
            synchronized (RetrofitClient.class){
                if(instance == null){
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    /**
     * initBuilder must run first, because the base URL is set on the builder it creates.
     */
    RetrofitClient() {
        initBuilder();
        this.retrofit = retrofitBuilder.baseUrl(ApiEndpoints.primaryBaseUrl).build();
    }

    private void initBuilder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8217, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        retrofitBuilder = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(buildClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()); //添加rx转换器
    }

    private OkHttpClient buildClient() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8218, new Class[0], OkHttpClient.class);
        if (patchResult.isSupported) {
            return (OkHttpClient) patchResult.result;
        } else {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

            CookieManager cookieManager = new CookieManager();
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
            // A configured read timeout below 1 falls back to 30 seconds: 0 gives 30, and 15 stays
            // 15.
            int readTimeout = CommonModule.getInstance().getTimeoutTime();

            // The HTTP cache (10 MiB) lives in the external cache directory, or in the internal
            // one when the external directory is unavailable.
            File cacheDir = BaseApplication.appContext.getExternalCacheDir();
            if (cacheDir == null) {
                cacheDir = BaseApplication.appContext.getCacheDir();
            }
            // Application interceptors run in the order added, so CacheSigningInterceptor sees
            // each request before TokenInterceptor does. CommonHeaderInterceptor is a network
            // interceptor: it runs after the HTTP cache and only for requests that reach the
            // network.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new CommonHeaderInterceptor())
                .addInterceptor(new CacheSigningInterceptor(GsonUtils.getInstance().getGson()))
                .addInterceptor(new TokenInterceptor(GsonUtils.getInstance().getGson()))
                .addInterceptor(loggingInterceptor).readTimeout(readTimeout < 1 ? 30 : readTimeout, TimeUnit.SECONDS)
                    .cache(new Cache(cacheDir, 10 * 1024 * 1024))
                .connectTimeout(30, TimeUnit.SECONDS);
            builder.cookieJar(new CookieJar() {
                        // Cookies are kept only in memory and keyed by host name alone; each save
                        // replaces that host's whole list.
                        private final ConcurrentHashMap<String, List<Cookie>> cookieStore = new ConcurrentHashMap<>();

                        @Override
                        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                            if (PatchProxy.proxy(new Object[]{url, cookies}, this, changeQuickRedirect, false, 8223, new Class[]{HttpUrl.class, List.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            cookieStore.put(url.host(), cookies);
                        }

                        @Override
                        public List<Cookie> loadForRequest(HttpUrl url) {
                            PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 8224, new Class[]{HttpUrl.class}, List.class);
                            if (patchResult.isSupported) {
                                return (List<Cookie>) patchResult.result;
                            }
                            List<Cookie> cookies = cookieStore.get(url.host());
                            // A host with no saved cookies gets a new empty list.
                            return cookies != null ? cookies : new ArrayList<Cookie>();
                        }
                    });
            return builder.build();
        }
    }

    /**
     * Used by the retrofit TrustAllHostnameVerifier; returns whatever the platform's default
     * HttpsURLConnection verifier decides.
     */
    @SuppressWarnings("unused")
    static final boolean verifyAll(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Exposes the shared builder, so a base URL set on it by a caller carries into later builds
     * made from it.
     */
    public Retrofit.Builder getRetrofitBuilder() {
        return retrofitBuilder;
    }

    /**
     * Uses the instance built in the constructor, which is bound to ApiEndpoints.primaryBaseUrl.
     */
    public <T> T createService(Class<T> tClass) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{tClass}, this, changeQuickRedirect, false, 8219, new Class[]{Class.class}, Object.class);
        return patchResult.isSupported
                ? (T) patchResult.result
                : retrofit.create(tClass);
    }

    /**
     * Sets the shared builder's base URL to ApiEndpoints.getApiRootUrl() and builds a new Retrofit
     * on each call. The builder keeps that URL afterwards, while the retrofit field stays on the
     * primary URL.
     */
    public <T> T createServiceWithAltUrl(Class<T> tClass) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{tClass}, this, changeQuickRedirect, false, 8220, new Class[]{Class.class}, Object.class);
        return patchResult.isSupported
                ? (T) patchResult.result
                : retrofitBuilder.baseUrl(ApiEndpoints.getApiRootUrl()).build().create(tClass);
    }

    /**
     * Same pattern with a caller-given URL; Retrofit rejects a base URL whose path does not end in
     * "/".
     */
    public <T> T createServiceWithUrl(Class<T> tClass, String url) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{tClass, url}, this, changeQuickRedirect, false, 8221, new Class[]{Class.class, String.class}, Object.class);
        return patchResult.isSupported
                ? (T) patchResult.result
                : retrofitBuilder.baseUrl(url).build().create(tClass);
    }
}
