package com.seldeno.sdk.comm.net;

import com.seldeno.sdk.comm.util.LogUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 广告配置和上报的HTTP请求（OkHttp），失败时返回null
 */
public class NetHelper {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private static volatile String userAgent;

    public static void setUA(String ua) {
        userAgent = ua;
    }

    /**
     * GET，失败时最多再试retry次
     */
    public static String doGetHttpResponse(String url, int retry) {
        return execute(newRequest(url).get().build(), retry);
    }

    /**
     * 以JSON提交params
     */
    public static String doPostRequest(String url, String params, int retry) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params == null ? "" : params);
        return execute(newRequest(url).post(body).build(), retry);
    }

    /**
     * 在调用线程上发送，不关心结果
     */
    public static void sendGetRequest(String url) {
        doGetHttpResponse(url, 0);
    }

    private static Request.Builder newRequest(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        if (userAgent != null) {
            builder.header("User-Agent", userAgent);
        }
        return builder;
    }

    private static String execute(Request request, int retry) {
        for (int i = 0; i <= retry; i++) {
            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    return response.body().string();
                }
                LogUtil.d("request " + request.url() + " failed: " + response.code());
            } catch (Exception e) {
                LogUtil.d("request " + request.url() + " failed: " + e);
            }
        }
        return null;
    }
}
