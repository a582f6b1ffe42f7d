package com.lorridor.common.network.interceptor;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.CommonModule;
import com.lorridor.common.utils.ApiCacheFilter;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 取消url请求
 */
public class ApiPaths implements Interceptor {

    public static ChangeQuickRedirect changeQuickRedirect;

    private Gson gson;

    public ApiPaths(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        if (PatchProxy.isSupport(new Object[]{chain}, this, changeQuickRedirect, false, 8177, new Class[]{Chain.class}, Response.class)) {
            return (Response) PatchProxy.accessDispatch(new Object[]{chain}, this, changeQuickRedirect, false, 8177, new Class[]{Chain.class}, Response.class);
        }

        Request request = chain.request();
        String url = request.url().toString();

        if (CommonModule.getInstance().isReady()) {
            if (ApiCacheFilter.isInterceptorApi(url)) {
                // cancel() acts on the whole call, but proceed below still runs with the same
                // request.
                chain.call().cancel();
            }
        }

        Response proceed = chain.proceed(request);
        int runState = CommonModule.getInstance().getRunState();

        // The run state becomes the max-age in seconds. A run state of 300 gives "max-age=300",
        // and a run state of 0 gives "max-age=0".
        return proceed.newBuilder()
                .removeHeader("pragma")
                .header("Cache-Control", "max-age=" + runState)
                .build();
    }

}
