/*
 * OkHttp interceptor that adds common parameters and a signature to each request's query string
 * and sets the User-Agent header. buildSignedUrl gathers the existing query parameters and any
 * form-body fields. signParams adds the common parameters from NetworkClient, signs the common and
 * body values and returns the final query list. intercept then sends the request with the rebuilt
 * URL and the original method and body.
 */
package com.lorridor.common.network.interceptor;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.BaseApplication;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.Md5Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 签名 sign 监听
 */
public class SignInterceptor implements Interceptor {

    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context = BaseApplication.appContext;

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (PatchProxy.isSupport(new Object[]{chain}, this, changeQuickRedirect, false, 8174, new Class[]{Chain.class}, Response.class)) {
            return (Response) PatchProxy.accessDispatch(new Object[]{chain}, this, changeQuickRedirect, false, 8174, new Class[]{Chain.class}, Response.class);
        }
        Request request = chain.request();
        HttpUrl url = buildSignedUrl(request);

        // The body is reattached unchanged. Form fields stay in the body and take part only in the
        // signature.
        Request newRequest = request.newBuilder()
                .url(url)
                .header("User-Agent", "xiaoshijie4Android")
                .method(request.method(), request.body())
                .build();
        return chain.proceed(newRequest);
    }

    private HttpUrl buildSignedUrl(Request request) {
        if (PatchProxy.isSupport(new Object[]{request}, this, changeQuickRedirect, false, 8175, new Class[]{Request.class}, HttpUrl.class)) {
            return (HttpUrl) PatchProxy.accessDispatch(new Object[]{request}, this, changeQuickRedirect, false, 8175, new Class[]{Request.class}, HttpUrl.class);
        }
        HttpUrl url = request.url();

        List<NameValuePair> urlParamsList = new ArrayList();
        // queryParameter returns the first value, so a name repeated in the query keeps only its
        // first value here.
        Set<String> names = url.queryParameterNames();
        for (String name : names) {
            urlParamsList.add(new NameValue(name, url.queryParameter(name)));
        }

        List<NameValuePair> bodyParamsList = null;
        if (request.body() != null) {
            // Only FormBody fields take part. Any other body type leaves bodyParamsList null and
            // adds nothing to the signature.
            if (request.body() instanceof FormBody) {
                bodyParamsList = new ArrayList<>();
                FormBody formBody = (FormBody) request.body();
                if (formBody.size() > 0) {
                    for (int index = 0; index < formBody.size(); index++) {
                        bodyParamsList.add(new NameValue(formBody.name(index), formBody.value(index)));
                    }
                }
            }
        }
        urlParamsList = signParams(urlParamsList, bodyParamsList);

        HttpUrl.Builder builder = url.newBuilder();
        for (NameValuePair param : urlParamsList) {
            // Removing before adding leaves each name with a single value. When a name appears
            // more than once, the last entry wins, so a common parameter replaces a query
            // parameter of the same name.
            builder.removeAllQueryParameters(param.getName());
            builder.addQueryParameter(param.getName(), param.getValue());
        }

        return builder.build();
    }

    private List<NameValuePair> signParams(List<NameValuePair> urlParamsList, List<NameValuePair> bodyParamsList) {
        if (PatchProxy.isSupport(new Object[]{urlParamsList, bodyParamsList}, this, changeQuickRedirect, false, 8176, new Class[]{List.class, List.class}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{urlParamsList, bodyParamsList}, this, changeQuickRedirect, false, 8176, new Class[]{List.class, List.class}, List.class);
        }
        // Body fields are appended to the common list so that both feed the signature. The URL's
        // own query parameters are not part of it.
        List<NameValuePair> commonParams = NetworkClient.getInstance().getCommonParams(context);
        if (bodyParamsList != null && bodyParamsList.size() > 0) {
            commonParams.addAll(bodyParamsList);
        }

        // Body fields enter the query list here only to be removed again after signing.
        urlParamsList.addAll(commonParams);
        StringBuilder paramString = new StringBuilder();
        NameValuePair[] params = new NameValuePair[commonParams.size()];
        commonParams.toArray(params);
        params = commonParams.toArray(params);
        // Sorting uses NameValuePair's natural ordering, so the signature does not depend on the
        // order in which the parameters were collected.
        Arrays.sort(params);
        // Only values are joined, not names, and null values are skipped. Sorted values "a", null
        // and "7" give "a7".
        for (NameValuePair requestParam : params) {
            if (requestParam.getValue() != null) {
                paramString.append(requestParam.getValue());
            }
        }
        // Two hashes: the lowercase MD5 of the joined values is prefixed with the fixed string and
        // hashed again. The lowercase hex result is added as the _at parameter.
        String sign = "YOUR_SIGN_SALT" + Md5Utils.md5(paramString.toString()).toLowerCase();
        sign = Md5Utils.md5(sign).toLowerCase();
        urlParamsList.add(new NameValue("_at", sign));
        if (bodyParamsList != null) {
            // The body entries are the same objects that were added above, so they match and are
            // removed. As a result, form fields are not copied into the URL.
            urlParamsList.removeAll(bodyParamsList);
        }
        return urlParamsList;
    }

}
