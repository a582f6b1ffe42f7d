package com.lorridor.common.network.interceptor;

import android.content.Context;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.BaseApplication;
import com.lorridor.common.CommonModule;
import com.lorridor.common.utils.ApiCacheFilter;
import com.lorridor.common.utils.GsonUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 拦截行为,控制rom缓存文件时间
 */
public class CommonHeaderInterceptor implements Interceptor {

    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context = BaseApplication.appContext.getApplicationContext();
    private Gson gson = GsonUtils.getInstance().getGson();

    @Override
    public Response intercept(Chain chain) throws IOException {

        if (PatchProxy.isSupport(new Object[]{chain}, this, changeQuickRedirect, false, 8182, new Class[]{Chain.class}, Response.class)) {
            return (Response) PatchProxy.accessDispatch(new Object[]{chain}, this, changeQuickRedirect, false, 8182, new Class[]{Chain.class}, Response.class);
        }
        Request request = chain.request();

        if (CommonModule.getInstance().isReady()) {
            if (ApiCacheFilter.isInterceptorApi(request.url().toString())) {
                chain.call().cancel();
            }
        }

        Response proceed = chain.proceed(request);
        int runState = CommonModule.getInstance().getRunState();
        // Readiness is read again after proceed. A module that stops being ready while the request
        // is in flight therefore skips the rewrite.
        boolean isReady = CommonModule.getInstance().isReady();

        // All three conditions must hold. With run state 60 on a cacheable URL while ready, the
        // response gets "max-age=60". A run state of 0, a non-cacheable URL or a module that is
        // not ready returns the response as received.
        if (runState > 0 && ApiCacheFilter.isCacheApi(request.url().toString()) && isReady) {
            return proceed.newBuilder()
                    .removeHeader("pragma")
                    .header("Cache-Control", "max-age=" + runState)
                    .build();
        }
        return proceed;

    }

}
