/*
 * Implements CloudRepository by turning each fetch or submit into a call on a CloudService proxy,
 * with the response mapped through ResponseMappers before the caller sees it. Every method goes
 * through retrofit(), which points the injected builder at ApiEndpoints.secondaryBaseUrl and
 * attaches a client from okHttpClient(). That client carries the signing and logging interceptors,
 * an SSL socket factory when one can be made, default hostname verification and a cookie jar
 * backed by cookieStore. Methods returning a typed entity use unwrapper(), and those returning
 * Object use checker().
 */
package com.belrilin.modules.cloud.repository;

import com.belrilin.modules.cloud.entity.CloudInitEntity;
import com.belrilin.modules.cloud.entity.GroupEntity;
import com.belrilin.modules.cloud.entity.PublicRebateEntity;
import com.belrilin.modules.cloud.entity.QrInfoEntity;
import com.belrilin.modules.cloud.entity.RebateEntity;
import com.belrilin.modules.cloud.entity.UserLoginInfoEntity;
import com.belrilin.modules.cloud.services.CloudService;
import com.velvovan.bean.ChargeOrderBean;
import com.lorridor.XsjApp;
import com.lorridor.common.network.interceptor.CacheSigningInterceptor;
import com.lorridor.common.network.request.ApiEndpoints;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;
import com.lorridor.common.utils.GsonUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.network.bean.cloud.BillResp;
import com.lorridor.network.bean.cloud.GetAmountResp;

import io.reactivex.Observable;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Each fetch method builds a new Retrofit and OkHttpClient, so calls share no connection pool. The
 * cookie store is kept on this instance and shared by all of its clients.
 */
public class CloudRepositoryImpl implements CloudRepository {

    /**
     * Field-injected, so it is null between construction and injection; retrofit() reconfigures
     * this same builder object on each call.
     */
    @Inject
    Retrofit.Builder retrofitBuilder;

    @Inject
    XsjApp xsjApp;

    /**
     * A concurrent map, because clients from overlapping calls may save and load cookies at the
     * same time; keys are host names only.
     */
    private final Map<String, List<Cookie>> cookieStore = new ConcurrentHashMap<>();

    @Inject
    public CloudRepositoryImpl() {
    }

    @Override
    public Observable<CloudInitEntity> fetchCloudInit() {
        return retrofit().create(CloudService.class).getCloudInit().map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<GroupEntity> fetchGroups() {
        return retrofit().create(CloudService.class).getGroup().map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<BillResp> fetchBill(String type) {
        return retrofit().create(CloudService.class).getBill(type).map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<Object> sendData(Map<String, String> map) {
        return retrofit().create(CloudService.class).requestWithParams(map).map(ResponseMappers.checker());
    }

    @Override
    public Observable<UserLoginInfoEntity> fetchUserLoginInfo() {
        return retrofit().create(CloudService.class).getUserLoginInfo().map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<Object> postToken(String token) {
        // Unlike the typed fetches, this maps through checker(), so callers receive a plain Object
        // stream.
        return retrofit().create(CloudService.class).getOrderDetail(token).map(ResponseMappers.checker());
    }

    @Override
    public Observable<QrInfoEntity> fetchQrInfo() {
        return retrofit().create(CloudService.class).getQrInfo().map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<GetAmountResp> fetchAmount() {
        return retrofit().create(CloudService.class).getAmount().map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<ChargeOrderBean> fetchChargeOrder(Map<String, String> map) {
        return retrofit().create(CloudService.class).getChargeOrder(map).map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<Object> postPair(String userType, String status) {
        return retrofit().create(CloudService.class).requestByKeyPair(userType, status).map(ResponseMappers.checker());
    }

    @Override
    public Observable<RebateEntity> fetchRebate() {
        return retrofit().create(CloudService.class).getRebate().map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<Object> submitPowerRebate(int pageNumber, int pageSize, String openId) {
        return retrofit().create(CloudService.class).getPagedByKey(pageNumber, pageSize, openId).map(ResponseMappers.checker());
    }

    /**
     * From here on, methods go through cloudService(), which performs the same
     * retrofit().create(CloudService.class) as the methods above.
     */
    @Override
    public Observable<PublicRebateEntity> fetchPublicRebate() {
        return cloudService().getPublicRebate().map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<Object> submitMap(Map<String, String> id) {
        return cloudService().fetchWithParams(id).map(ResponseMappers.checker());
    }

    @Override
    public Observable<Object> fetchPage(int page, int size) {
        return cloudService().getRange(page, size).map(ResponseMappers.checker());
    }

    @Override
    public Observable<CloudInitEntity> fetchCloudConfig() {
        return cloudService().getCloudConfig().map(ResponseMappers.unwrapper());
    }

    private CloudService cloudService() {
        return retrofit().create(CloudService.class);
    }


    /**
     * Retrofit.Builder setters modify and return the same builder, so each call overwrites the
     * base URL and client that the previous call set before building.
     */
    private Retrofit retrofit() {
        return retrofitBuilder
                .baseUrl(ApiEndpoints.secondaryBaseUrl)
                .client(okHttpClient())
                .build();
    }

    private OkHttpClient okHttpClient() {
        HttpLoggingInterceptor temp = new HttpLoggingInterceptor();
        // Stays null if the SSL context cannot be created, and then the client keeps OkHttp's
        // default socket factory.
        SSLSocketFactory factory = null;
        try {
            java.security.SecureRandom secureRandom = new java.security.SecureRandom();
            javax.net.ssl.SSLContext sc = null;
            sc = javax.net.ssl.SSLContext.getInstance("SSL");
            // No trust managers given: the platform's default certificate checks apply.
            sc.init(null, null, secureRandom);
            factory = sc.getSocketFactory();
        } catch (Exception e) {
            // The exception is swallowed, and the client is still built without a custom socket
            // factory.
            LogUtils.logNotice("e", "");
        }

        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        // CacheSigningInterceptor is added first, so the logging interceptor sees requests after
        // CacheSigningInterceptor has changed them. Connects and reads each time out after 30 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new CacheSigningInterceptor(GsonUtils.getInstance().getGson()))
                .addInterceptor(temp)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS);
        if (factory != null) {
            builder.sslSocketFactory(factory);
        }
        // Delegates to the platform default verifier, so hostname checks match those of
        // HttpsURLConnection.
        builder.hostnameVerifier(CloudRepositoryImpl::verifyHostname);
        // In-memory cookie store, keyed by host.
        builder.cookieJar(new CookieJar() {

            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                // Replaces the host's stored list instead of merging it, so a response that sets
                // one cookie drops the others saved for that host.
                cookieStore.put(url.host(), cookies);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                // Returns every cookie saved for the host, with no path or expiry filtering here,
                // and a new empty list when the host has none.
                List<Cookie> cookies = cookieStore.get(url.host());
                return cookies != null ? cookies : new ArrayList<Cookie>();
            }
        });
        return builder.build();
    }

    /**
     * Static, so it can serve as the method reference passed to hostnameVerifier in
     * okHttpClient().
     */
    final static boolean verifyHostname(String hostname, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
    }
}
