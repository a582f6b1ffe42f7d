/*
 * Signs outgoing requests, decides how OkHttp's HTTP cache treats them, and may re-issue them
 * against a retry host. intercept gets a signed URL from signedUrl, which passes query, common and
 * form parameters to signParams to produce an "_at" digest, and rewrites the request with withUrl.
 * It then sets cache-control from ApiCacheFilter, the CommonModule state and whether responseCache
 * already records the URL, and proceeds. When caching or retry is active, it reads a copy of the
 * body with readBody and uses isLoginExpired to update responseCache and hasApiError to decide on
 * a retry.
 */
package com.lorridor.common.network.interceptor;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.BaseApplication;
import com.lorridor.common.CommonModule;
import com.lorridor.common.bean.MessageHead;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.ApiCacheFilter;
import com.lorridor.common.utils.ApiCacheManager;
import com.lorridor.common.utils.CacheManager;
import com.lorridor.common.utils.Md5Utils;
import com.lorridor.common.utils.UrlUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSource;

public class CacheSigningInterceptor implements Interceptor {
    /**
     * Robust patch hook: when a patch is loaded, PatchProxy.proxy runs it in place of a method
     * body, and the method returns the patch result whenever isSupported is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Gson gson;
    private String appKey;
    /**
     * Field initializers run before the constructor body, so context is already assigned when
     * responseCache is obtained from it.
     */
    private Context context = BaseApplication.appContext;
    /**
     * Records which URLs have had a cacheable response; only whether a key is present matters,
     * because the stored value is an empty string.
     */
    private CacheManager responseCache;

    public CacheSigningInterceptor(Gson gson, String appKey) {
        this.gson = gson;
        this.appKey = appKey;
        this.responseCache = CacheManager.getInstance(context);
    }

    public CacheSigningInterceptor(Gson gson) {
        // Default appKey, which feeds both the common params and the signature source in
        // signParams.
        this(gson, "sqbao");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{chain}, this, changeQuickRedirect, false, 8183, new Class[]{Chain.class}, Response.class);
        if (patchResult.isSupported) {
            return (Response) patchResult.result;
        }
        Response response;
        Request originalRequest = chain.request();
        String url = signedUrl(originalRequest).toString();
        Request signedRequest = withUrl(originalRequest, url);
        // True only when the module is ready, the URL is a cache API and the run state is
        // positive; it decides whether responseCache is updated after the call.
        boolean needCache = false;
        if (CommonModule.getInstance().isReady() && ApiCacheFilter.isCacheApi(url)) {
            needCache = CommonModule.getInstance().getRunState() > 0;
        }
        Request finalRequest = null;
        CacheControl.Builder cacheBuilder = new CacheControl.Builder();
        // Reading from and writing to the HTTP cache are both turned off when the URL is already
        // recorded, is not a cache API, or the run state is 0 or below. For example, a cache API
        // with run state 1 and no record gets no directives from this test.
        if(responseCache.getAsString(url) != null || !ApiCacheFilter.isCacheApi(url) || CommonModule.getInstance().getRunState() <=0){
            cacheBuilder.noCache();
            cacheBuilder.noStore();
        }
        // A cache API with a positive run state while the module is not ready must revalidate with
        // the server before a stored response is used, but the response may still be stored.
        if (ApiCacheFilter.isCacheApi(url) && CommonModule.getInstance().getRunState() > 0 && !CommonModule.getInstance().isReady()) {
            cacheBuilder.noCache();
        }
        // cacheControl overwrites the Cache-Control header, and an empty builder removes any
        // header the caller set.
        finalRequest = signedRequest.newBuilder().cacheControl(cacheBuilder.build()).build();
        response = chain.proceed(finalRequest);
        boolean retryAvailable = ApiCacheManager.getInstance().isRetryAvailable();
        // The body is read only when it will be inspected, because readBody buffers the whole
        // response in memory.
        if (needCache || retryAvailable) {
            String body = readBody(response);
            if (needCache) {
                // A login-expired reply (status 1001) removes the record, so the next request for
                // this URL is no longer forced past the HTTP cache by that check.
                if (isLoginExpired(body)) {
                    if (responseCache.getAsString(url) != null) {
                        responseCache.remove(url);
                    }
                } else {
                    // Any other reply, including an unreadable or empty body, records the URL,
                    // which makes later requests for it bypass the HTTP cache.
                    responseCache.put(url, "");
                }
            }
            // A retry needs all three: retry is available, UrlUtils gives a non-zero host type,
            // and the body shows no API error. Host type 2 uses the Zy retry host and other
            // non-zero types use the general one.
            if (retryAvailable && UrlUtils.getHostType(url) != 0 && !hasApiError(body)) {
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                String newHost;
                if (UrlUtils.getHostType(url) == 2) {
                    newHost = ApiCacheManager.getInstance().getZyRetryHost();
                } else {
                    newHost = ApiCacheManager.getInstance().getRetryHost();
                }
                if (!TextUtils.isEmpty(host) && host.startsWith("https")) {
                    // String.replace changes every occurrence of "https" and of the host text in
                    // the whole URL. finalRequest is reused, so its method, body and cache-control
                    // carry over.
                    String retryUrl = url.replace("https", "http").replace(host, newHost);
                    Request retryRequest = withUrl(finalRequest, retryUrl);
                    // The retry response replaces the first one as the return value.
                    response = chain.proceed(retryRequest);
                }
            }
        }
        return response;
    }

    /**
     * Returns the body as text without consuming it: the whole source is buffered and a clone of
     * the buffer is read, so code after intercept can still read the original body. The charset
     * comes from Content-Type, else UTF-8. Any failure, including a missing body, yields an empty
     * string.
     */
    private String readBody(Response response) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 8184, new Class[]{Response.class}, String.class);
        if (patchResult.isSupported) {
            return (String) patchResult.result;
        }
        String body = "";
        ResponseBody responseBody = response.body();
        try {
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Charset charset = Util.UTF_8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(Util.UTF_8);
            }
            body = buffer.clone().readString(charset);
        } catch (Exception e) {
            // ignore
        }
        return body;
    }

    /**
     * Copies the request with a new URL and a fixed User-Agent header that replaces any existing
     * one; the method and body are kept as they are.
     */
    private Request withUrl(Request originRequest, String url) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{originRequest, url}, this, changeQuickRedirect, false, 8185, new Class[]{Request.class, String.class}, Request.class);
        if (patchResult.isSupported) {
            return (Request) patchResult.result;
        } else {
            Request.Builder builder = originRequest.newBuilder().header("User-Agent", "demoapp4Android").method(originRequest.method(), originRequest.body()).url(url);
            return builder.build();
        }
    }

    /**
     * True only when the text parses as a MessageHead whose status code is 1001; empty text,
     * unparsable text or a missing status gives false.
     */
    private boolean isLoginExpired(String str) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 8186, new Class[]{String.class}, Boolean.TYPE);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        } else {
            boolean loginExpire = false;
            if (!TextUtils.isEmpty(str)) {
                try {
                    MessageHead msg = gson.fromJson(str, MessageHead.class);
                    if (msg.getStatus() != null && msg.getStatus().getCode() == 1001) {
                        loginExpire = true;
                    }
                } catch (Exception e) {
                }
            }
            return loginExpire;
        }
    }

    /**
     * True when the status code is anything other than 0, for example 1001 or 5001. Empty or
     * unparsable bodies, or a missing status, count as no error, which still lets a retry go
     * ahead.
     */
    private boolean hasApiError(String body) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 8187, new Class[]{String.class}, Boolean.TYPE);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        } else {
            boolean hasError = false;
            if (!TextUtils.isEmpty(body)) {
                try {
                    MessageHead msg = gson.fromJson(body, MessageHead.class);
                    if (msg.getStatus() != null && msg.getStatus().getCode() != 0) {
                        hasError = true;
                    }
                } catch (Exception e) {
                }
            }
            return hasError;
        }
    }

    /**
     * Builds the URL that carries the signature. Query parameters and form fields go to
     * signParams, and its result (query, common params and "_at", with the form fields removed) is
     * written back into the query.
     */
    private HttpUrl signedUrl(Request request) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 8188, new Class[]{Request.class}, HttpUrl.class);
        if (patchResult.isSupported) {
            return (HttpUrl) patchResult.result;
        } else {
            HttpUrl url = request.url();
            List<NameValuePair> params = new ArrayList<>();
            // queryParameterNames is a set and queryParameter returns the first value, so a
            // repeated name such as a=1&a=2 is signed and written back as a=1 only.
            for (String s : url.queryParameterNames()) {
                params.add(new NameValue(s, url.queryParameter(s)));
            }
            List<NameValuePair> formParams = null;

            // Only FormBody fields take part in the signature; the fields of other body types are
            // left out.
            if (request.body() != null && (request.body() instanceof FormBody)) {
                formParams = new ArrayList<>();
                FormBody body = (FormBody) request.body();
                int count = body.size();
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        formParams.add(new NameValue(body.name(i), body.value(i)));
                    }
                }
            }
            List<NameValuePair> newParams = signParams(params, formParams);
            HttpUrl.Builder urlBuilder = url.newBuilder();
            for (NameValuePair param: newParams) {
                // Removing before adding leaves each name once in the query; if two pairs share a
                // name, the later one in the list wins.
                urlBuilder.removeAllQueryParameters(param.getName()).addQueryParameter(param.getName(), param.getValue());
            }
            return urlBuilder.build();
        }
    }

    /**
     * Mutates and returns params. It appends the common params (with the form fields added to that
     * list), sorts them, joins the non-null values in sorted order with no separator, and derives
     * the token as lowercase md5(appKey + constant + lowercase md5(values)).
     */
    private List<NameValuePair> signParams(List<NameValuePair> params, List<NameValuePair> formParams) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{params, formParams}, this, changeQuickRedirect, false, 8189, new Class[]{List.class, List.class}, List.class);
        if (patchResult.isSupported) {
            return (List<NameValuePair>) patchResult.result;
        } else {
            List<NameValuePair> commonParams = NetworkClient.getInstance().getCommonParamsWithApp(context, appKey);
            if (formParams != null && formParams.size() > 0) {
                commonParams.addAll(formParams);
            }
            params.addAll(commonParams);

            StringBuilder builder = new StringBuilder();

            NameValuePair[] ps = new NameValuePair[params.size()];
            params.toArray(ps);
            // toArray(ps) returns ps itself because its length equals the list size, so ps is the
            // array that gets sorted; the order comes from the pairs' natural ordering.
            Arrays.sort(params.toArray(ps));

            for (NameValuePair p: ps) {
                // Only values are joined, not names: for example, sorted values "1", null and "x"
                // give "1x".
                if (p.getValue() != null) {
                    builder.append(p.getValue());
                }
            }

            String paramsString = builder.toString();

            String key = appKey;
            String source = key + "YOUR_API_SIGN_SECRET" + Md5Utils.md5(paramsString).toLowerCase();
            String token = Md5Utils.md5(source).toLowerCase();

            params.add(new NameValue("_at", token));
            // The form fields are taken out again so they stay in the body and don't enter the
            // URL; removeAll finds the same objects that were added above.
            if (formParams != null) {
                params.removeAll(formParams);
            }
            return params;
        }
    }
}
