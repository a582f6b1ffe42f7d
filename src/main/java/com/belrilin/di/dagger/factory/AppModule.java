/*
 * Dagger module for app-wide singletons: the application object (also exposed as Context), a Gson
 * instance, the background and main-thread executors, a Retrofit client, and a Retrofit builder
 * with no base URL. Both Retrofit bindings call createHttpClient, so each gets its own
 * OkHttpClient with the same kinds of interceptors, timeouts, 10 MiB disk cache, TLS setup and
 * per-host in-memory cookie store. PlatformHostnameVerifier checks host names on TLS connections
 * and calls back into verifyHostname here. Several methods first call PatchProxy.proxy and return
 * its result when it is marked supported.
 */
package com.belrilin.di.dagger.factory;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belrilin.di.executor.JobExecutor;
import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.di.executor.UIThread;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.XsjApp;
import com.lorridor.common.CommonModule;
import com.lorridor.common.network.interceptor.CacheSigningInterceptor;
import com.lorridor.common.network.interceptor.CommonHeaderInterceptor;
import com.lorridor.common.network.interceptor.TokenInterceptor;
import com.lorridor.common.network.request.ApiEndpoints;
import com.lorridor.common.utils.GsonUtils;
import com.lorridor.common.utils.LogUtils;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 管理app层级依赖的{@link dagger.Module}
 */
@Module
public class AppModule {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Application given at construction; returned both as Context and as XsjApp.
     */
    private final XsjApp app;

    public AppModule(XsjApp app) {
        this.app = app;
    }

    /**
     * 提供上下文对象
     */
    @Provides
    @Singleton
    Context provideContext() {
        return app;
    }

    /**
     * Same object as provideContext, bound under its concrete type for callers that need XsjApp
     * itself.
     */
    @Provides
    @Singleton
    XsjApp provideApp() {
        return app;
    }

    /**
     * 提供json对象
     */
    @Provides
    @Singleton
    Gson provideGson() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 523, new Class[0], Gson.class);
        if (proxyResult.isSupported) {
            return (Gson) proxyResult.result;
        }
        // Plain Gson with default settings; the HTTP interceptors in createHttpClient take their
        // Gson from GsonUtils, not from this binding.
        return new GsonBuilder().create();
    }

    /**
     * 提供执行任务的线程池
     */
    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        // Binds the JobExecutor that Dagger supplies to the ThreadExecutor type without wrapping
        // it.
        return jobExecutor;
    }

    /**
     * 把处理过后的数据推送到主线程处理
     */
    @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        // Exposes the injected UIThread as the PostExecutionThread binding without change.
        return uiThread;
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 524, new Class[0], Retrofit.class);
        if (proxyResult.isSupported) {
            return (Retrofit) proxyResult.result;
        }
        // Responses are decoded by a default Gson created inside GsonConverterFactory.create(),
        // not the provideGson singleton. Service methods can return RxJava2 types, and relative
        // paths resolve against ApiEndpoints.primaryBaseUrl.
        final Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ApiEndpoints.primaryBaseUrl)
                .client(createHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit;
    }

    /**
     * This builder has no base URL, so a caller must set one before build(). Because it is a
     * singleton, every injection point shares and can change the same builder. Its OkHttpClient is
     * separate from the one inside provideRetrofit.
     */
    @Provides
    @Singleton
    Retrofit.Builder provideRetrofitBuilder() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 525, new Class[0], Retrofit.Builder.class);
        if (proxyResult.isSupported) {
            return (Retrofit.Builder) proxyResult.result;
        }
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(createHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    /**
     * Builds a new OkHttpClient on every call, so the two Retrofit providers do not share
     * connection pools or cookie stores.
     */
    private OkHttpClient createHttpClient() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 526, new Class[0], OkHttpClient.class);
        if (proxyResult.isSupported) {
            return (OkHttpClient) proxyResult.result;
        }
        OkHttpClient httpClient;
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        SSLSocketFactory sslSocketFactory = null;
        try {
            // Trust manager that checks certificate chains against the platform's default trust store
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // A null KeyStore makes the factory use the platform's system certificates. The first
            // manager is cast to X509TrustManager; if the cast fails, the ClassCastException is
            // caught by the handler below.
            final X509TrustManager defaultTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            // Each of the three methods forwards unchanged to the default manager, so a
            // CertificateException from it reaches the handshake as-is.
            final TrustManager[] trustManagers = new TrustManager[]{new X509TrustManager() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void checkClientTrusted(X509Certificate[] chain,
                                               String authType) throws CertificateException {
                    defaultTrustManager.checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain,
                                               String authType) throws CertificateException {
                    defaultTrustManager.checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return defaultTrustManager.getAcceptedIssuers();
                }
            }};
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();

        } catch (Exception e) {
            // Any failure above leaves sslSocketFactory null, and the client then keeps OkHttp's
            // default socket factory.
            LogUtils.logNotice("e", "");
        }

        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        // The read timeout comes from CommonModule; values below 1 fall back to 30 seconds, so 0
        // gives 30 and 15 gives 15.
        int outtime = CommonModule.getInstance().getTimeoutTime();
        File cacheFile = null;
        // Prefers external cache storage and falls back to internal cache storage when
        // getExternalCacheDir returns null, as it does when shared storage is unavailable.
        if (XsjApp.getAppContext().getExternalCacheDir() == null) {
            cacheFile = XsjApp.getAppContext().getCacheDir();
        } else {
            cacheFile = XsjApp.getAppContext().getExternalCacheDir();
        }

        // Application interceptors run in the order signing, token, logging. The header
        // interceptor is a network interceptor, so it does not run for responses served from
        // cache. Cache size is 10 * 1024 * 1024 = 10,485,760 bytes, and the connect timeout is
        // fixed at 30 seconds.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new CommonHeaderInterceptor())
                .addInterceptor(new CacheSigningInterceptor(GsonUtils.getInstance().getGson()))
                .addInterceptor(new TokenInterceptor(GsonUtils.getInstance().getGson()))
                .addInterceptor(logInterceptor)
                .readTimeout(outtime < 1 ? 30 : outtime, TimeUnit.SECONDS)
                .cache(new Cache(cacheFile, 10 * 1024 * 1024))
                .connectTimeout(30, TimeUnit.SECONDS);
        // Replaces the socket factory only when the TLS setup above succeeded.
        if (sslSocketFactory != null)
            builder.sslSocketFactory(sslSocketFactory);
        // Host names are checked through PlatformHostnameVerifier, which ends in verifyHostname
        // below.
        builder.hostnameVerifier(PlatformHostnameVerifier.instance)
               .cookieJar(new CookieJar() {
                   public static ChangeQuickRedirect changeQuickRedirect;
                   // cookies kept in memory per host
                   private final ConcurrentHashMap<String, List<Cookie>> cookieStore = new ConcurrentHashMap<>();

                   // Replaces the stored list for the host instead of merging into it: a response
                   // that sets only cookie B drops a cookie A saved earlier for that host. Keys
                   // are host names alone, so ports and paths do not separate entries.
                   @Override public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                       if (PatchProxy.proxy(new Object[]{url, cookies}, this, changeQuickRedirect, false, 528, new Class[]{HttpUrl.class, List.class}, Void.TYPE).isSupported) {
                           return;
                       }
                       cookieStore.put(url.host(), cookies);
                   }

                   @Override public List<Cookie> loadForRequest(HttpUrl url) {
                       PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 529, new Class[]{HttpUrl.class}, List.class);
                       if (proxyResult.isSupported) {
                           return (List) proxyResult.result;
                       }
                       // Returns the saved list for the host with no expiry or path filtering; an
                       // unknown host gets a new empty list, never null.
                       List<Cookie> cookies = cookieStore.get(url.host());
                       return cookies != null ? cookies : new ArrayList<Cookie>();
                   }
               });
        httpClient = builder.build();
        return httpClient;
    }

    /**
     * 使用系统默认的主机名校验
     */
    static final boolean verifyHostname(String hostname, SSLSession session) {
        // Uses HttpsURLConnection's default verifier; PlatformHostnameVerifier reaches this call
        // whenever PatchProxy does not supply the answer.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
