/*
 * OkHttp interceptor that sets each request's cache directives by URL and records in CacheManager
 * which cacheable URLs got a response. It may also resend the request to another host. Before
 * proceeding, it builds a CacheControl from CacheManager's record, ApiCacheFilter and
 * CommonModule's state. After proceeding, it reads the body once with readBody and passes the text
 * to isTokenInvalid for the cache record and to isErrorResponse for the retry decision. A retry
 * closes the first response and returns the second one in its place.
 */
package com.lorridor.common.network.interceptor;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.BaseApplication;
import com.lorridor.common.CommonModule;
import com.lorridor.common.bean.MessageHead;
import com.lorridor.common.utils.ApiCacheFilter;
import com.lorridor.common.utils.ApiCacheManager;
import com.lorridor.common.utils.CacheManager;
import com.lorridor.common.utils.UrlUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 缓存 返回值状态判断 重试机制
 */
public class CommonParamsInterceptor implements Interceptor {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Keyed by request URL. Only the presence of an entry is checked; the stored value is always
     * an empty string.
     */
    private CacheManager cacheManager;

    private Gson gson;

    public CommonParamsInterceptor(Gson gson) {
        this.gson = gson;
        cacheManager = CacheManager.getInstance(BaseApplication.appContext);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (PatchProxy.isSupport(new Object[]{chain}, this, changeQuickRedirect, false, 8178, new Class[]{Chain.class}, Response.class)) {
            return (Response) PatchProxy.accessDispatch(new Object[]{chain}, this, changeQuickRedirect, false, 8178, new Class[]{Chain.class}, Response.class);
        }

        Request request = chain.request();
        String url = request.url().toString();
        // Computed before proceeding and reused afterwards, so the handling after the response
        // follows the state at request time.
        boolean isCacheApi = CommonModule.getInstance().isReady() && ApiCacheFilter.isCacheApi(url) && CommonModule.getInstance().getRunState() > 0;
        CacheControl.Builder builder = new CacheControl.Builder();
        // A cacheable URL not yet in CacheManager, with a positive run state, gets no directives.
        // Every other URL gets no-cache and no-store, including a cacheable URL that is already
        // recorded. For example, the first request to a cacheable URL at run state 60 sends no
        // directives, and requests after put has recorded it send no-cache and no-store.
        if (cacheManager.get(url) == null && ApiCacheFilter.isCacheApi(url) && CommonModule.getInstance().getRunState() > 0) {

        } else {
            builder.noCache();
            builder.noStore();
        }

        // When the module is not ready, a cacheable URL also gets no-cache. The flag may already
        // be set above; setting it again changes nothing.
        if (ApiCacheFilter.isCacheApi(url) && CommonModule.getInstance().getRunState() > 0) {
            if (!CommonModule.getInstance().isReady()) {
                builder.noCache();
            }
        }
        Request newRequest = request.newBuilder().cacheControl(builder.build()).build();
        Response originalResponse = chain.proceed(newRequest);

        // Retry availability is one global flag from ApiCacheManager and is not tied to this URL.
        boolean isRetryApi = ApiCacheManager.getInstance().isRetryAvailable();
        if (isCacheApi || isRetryApi) {
            // The body is read only when one of the two checks below needs it. readBody leaves the
            // response's own body readable.
            String body = readBody(originalResponse);

            if (isCacheApi) {
                //接口状态判断,如果有 (token失效) 则清空缓存, 未被清空则正常缓存
                boolean tokenOver = isTokenInvalid(body);
                // A status code of 1001 removes the URL's record, so the next request for that URL
                // takes the unrecorded branch above. Any other body records the URL, including an
                // empty or unparseable one.
                if (tokenOver) {
                    if (cacheManager.get(url) != null) {
                        cacheManager.remove(url);
                    }
                } else {
                    cacheManager.put(url, "");
                }
            }

            //重试接口
            if (isRetryApi && UrlUtils.getHostType(url) != 0 && !isErrorResponse(body)) {
                String host = Uri.parse(url).getHost();
                String newHost = UrlUtils.getHostType(url) == 2 ? ApiCacheManager.getInstance().getZyRetryHost() :
                        ApiCacheManager.getInstance().getRetryHost();

                //原请求 host 不为空
                if (!TextUtils.isEmpty(host)) {
                    // String.replace swaps every occurrence of the host text anywhere in the URL,
                    // not only in the authority part.
                    String retryUrl = url.replace(host, newHost);
                    Request retryRequest = newRequest.newBuilder().url(retryUrl).build();
                    // The first response is closed before the second proceed so that its body and
                    // connection are released. The caller only ever receives the retried response.
                    originalResponse.close();
                    originalResponse = chain.proceed(retryRequest);
                }
            }
        }

        return originalResponse;
    }

    /**
     * 读取响应体内容
     */
    private String readBody(Response originalResponse) {
        if (PatchProxy.isSupport(new Object[]{originalResponse}, this, changeQuickRedirect, false, 8179, new Class[]{Response.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{originalResponse}, this, changeQuickRedirect, false, 8179, new Class[]{Response.class}, String.class);
        }
        // Returns an empty string on any failure, including a null body, so the isEmpty checks in
        // the callers treat it as no content.
        String content = "";
        ResponseBody responseBody = originalResponse.body();
        try {
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            MediaType contentType = responseBody.contentType();
            // Falls back to UTF-8 when the response has no content type or its type names no
            // charset.
            Charset charset = contentType == null ? Util.UTF_8 : contentType.charset(Util.UTF_8);
            // Reading from a clone leaves the buffered bytes in place, so the caller can still
            // consume the body.
            content = buffer.clone().readString(charset);
        } catch (Exception e) {

        }
        return content;
    }

    /**
     * 接口错误  (检查重试)
     */
    private boolean isErrorResponse(String content) {
        if (PatchProxy.isSupport(new Object[]{content}, this, changeQuickRedirect, false, 8180, new Class[]{String.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{content}, this, changeQuickRedirect, false, 8180, new Class[]{String.class}, Boolean.TYPE);
        }
        // True only when a status object is present with a code other than 0. Empty text, or JSON
        // that fails to parse, counts as not an error.
        if (!TextUtils.isEmpty(content)) {
            try {
                MessageHead msg = gson.fromJson(content, MessageHead.class);
                return msg.getStatus() != null && msg.getStatus().getCode() != 0;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * 判断 token 是否失效 (检查缓存)
     */
    private boolean isTokenInvalid(String content) {
        if (PatchProxy.isSupport(new Object[]{content}, this, changeQuickRedirect, false, 8181, new Class[]{String.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{content}, this, changeQuickRedirect, false, 8181, new Class[]{String.class}, Boolean.TYPE);
        }

        // True only for a parsed status with code 1001. Empty or unparseable content returns
        // false, which intercept treats as a response to record in the cache.
        if (!TextUtils.isEmpty(content)) {
            try {
                MessageHead msg = gson.fromJson(content, MessageHead.class);
                return msg.getStatus() != null && msg.getStatus().getCode() == 1001;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }
}
