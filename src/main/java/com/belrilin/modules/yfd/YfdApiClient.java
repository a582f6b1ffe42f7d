/*
 * Provides one shared Retrofit setup for the secondary API base URL and hands out YfdService
 * proxies from it. The Retrofit field is built in an initializer, so the first getInstance call
 * runs createHttpClient. That method reads CommonModule's timeout and BaseApplication's context,
 * so both must be ready by then. The OkHttp client adds a common-header network interceptor and
 * then cache-signing, token and logging application interceptors, caches responses on disk, and
 * stores cookies in memory per host. Hostnames are checked by YfdHostnameVerifier, which calls
 * back into verifyHostname here.
 */
package com.belrilin.modules.yfd;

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
import com.lorridor.common.utils.LogUtils;

import java.io.File;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class YfdApiClient {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance,
     * including its retrofit field, to other threads.
     */
    private static volatile YfdApiClient instance;


    private Retrofit retrofit = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(createHttpClient())
            .baseUrl(ApiEndpoints.secondaryBaseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();

    public static YfdApiClient getInstance() {
        // The call has a null target and a static flag, and a supported patch result is returned
        // in place of the singleton.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 4013, new Class[0], YfdApiClient.class);
        if (result.isSupported) {
            return (YfdApiClient) result.result;
        }
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each building a client.
        if (instance == null) {
            synchronized (YfdApiClient.class) {
                if (instance == null) {
                    instance = new YfdApiClient();
                }
            }
        }
        return instance;
    }

    public YfdService getApiService() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4014, new Class[0], YfdService.class);
        if (result.isSupported) {
            return (YfdService) result.result;
        }
        // Each call creates a new proxy, but every proxy shares the one Retrofit and therefore the
        // same OkHttpClient, disk cache and cookie map.
        return retrofit.create(YfdService.class);
    }

    /**
     * Delegates to the process-wide default verifier of HttpsURLConnection, so whatever verifier
     * is installed there also decides YfdHostnameVerifier's answer.
     */
    final static boolean verifyHostname(
            final String hostname, final SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
    }


    /**
     * 构建接口的HttpClient
     *
     * @return OkHttpClient
     */
    private OkHttpClient createHttpClient() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4015, new Class[0], OkHttpClient.class);
        if (result.isSupported) {
            return (OkHttpClient) result.result;
        }

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        javax.net.ssl.SSLSocketFactory sslSocketFactory = null;
        try {
            // platform default trust store
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            LogUtils.logNotice("e", "");
        }
        java.net.CookieManager cookieManager = new java.net.CookieManager();
        cookieManager.setCookiePolicy(java.net.CookiePolicy.ACCEPT_ALL);

        int timeout = CommonModule.getInstance().getTimeoutTime();

        // Uses the internal cache directory when getExternalCacheDir returns null, for example
        // when shared storage is unavailable.
        File externalCacheDir = BaseApplication.appContext.getExternalCacheDir() == null ?
                BaseApplication.appContext.getCacheDir() :
                BaseApplication.appContext.getExternalCacheDir();

        // Application interceptors run in the order added, so logging sees the request after the
        // signing and token interceptors. The common headers come from a network interceptor,
        // which runs only for real network calls and not for cache hits. A configured timeout
        // below 1, such as 0, becomes a 30-second read timeout, while 15 stays 15. The disk cache
        // is capped at 10 * 1024 * 1024 bytes, which is 10 MiB.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new CommonHeaderInterceptor())
                .addInterceptor(new CacheSigningInterceptor(GsonUtils.getInstance().getGson(), "cloudsend"))
                .addInterceptor(new TokenInterceptor(GsonUtils.getInstance().getGson()))
                .addInterceptor(loggingInterceptor)
                .readTimeout(timeout < 1 ? 30 : timeout, TimeUnit.SECONDS)
                .cache(new Cache(externalCacheDir, 10 * 1024 * 1024))
                .connectTimeout(30, TimeUnit.SECONDS);

        if (sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory);
        }
        builder.hostnameVerifier(YfdHostnameVerifier.defaultVerifier)
                .cookieJar(new CookieJar() {
                    public static ChangeQuickRedirect patchRedirect;

                    // Cookies are keyed only by host name and kept in memory for the life of this
                    // client. Each response replaces the whole list stored for its host.
                    private final ConcurrentHashMap<String, List<Cookie>> cookieStore = new ConcurrentHashMap<>();

                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        if (PatchProxy.proxy(new Object[]{url, cookies}, this, patchRedirect, false, 4017, new Class[]{HttpUrl.class, List.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        cookieStore.put(url.host(), cookies);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, patchRedirect, false, 4018, new Class[]{HttpUrl.class}, List.class);
                        if (result.isSupported) {
                            return (List<Cookie>) result.result;
                        }
                        List<Cookie> cookies = cookieStore.get(url.host());
                        // An unknown host gets a fresh empty list, because OkHttp expects a
                        // non-null list from loadForRequest.
                        return cookies != null ? cookies : new ArrayList<Cookie>();
                    }
                });
        return builder.build();
    }

}
