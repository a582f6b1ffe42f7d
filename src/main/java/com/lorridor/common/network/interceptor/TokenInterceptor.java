/*
 * OkHttp interceptor that inspects each response body and writes a JSON log record to its own file
 * in the app's files directory. It logs when the body parses into a MessageHead whose status code
 * is not 1001. The record holds the HTTP code, the URL without its query, the path after ".com"
 * and the status message. The body is read from a clone of the buffer, so the response is returned
 * with its body intact.
 */
package com.lorridor.common.network.interceptor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.BaseApplication;
import com.lorridor.common.bean.MessageHead;
import com.lorridor.common.bean.aliyunlog.LogInfoBean;
import com.lorridor.common.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 接口返回错误状态时记录log日志
 */
public class TokenInterceptor implements Interceptor {

    public static ChangeQuickRedirect changeQuickRedirect;

    private Gson gson;

    public TokenInterceptor(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (PatchProxy.isSupport(new Object[]{chain}, this, changeQuickRedirect, false, 8173, new Class[]{Chain.class}, Response.class)) {
            return (Response) PatchProxy.accessDispatch(new Object[]{chain}, this, changeQuickRedirect, false, 8173, new Class[]{Chain.class}, Response.class);
        }
        // Proceeds first; all the work below happens on the received response.
        Response originalResponse = chain.proceed(chain.request());
        ResponseBody responseBody = originalResponse.body();
        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();
        MediaType contentType = responseBody.contentType();
        Charset charset = contentType == null ? Util.UTF_8 : contentType.charset(Util.UTF_8);

        String content = buffer.clone().readString(charset);
        if (!TextUtils.isEmpty(content)) {
            MessageHead msg;
            try {
                // Only JsonParseException is caught here; other runtime exceptions from parsing
                // propagate out of intercept.
                msg = gson.fromJson(content, MessageHead.class);
            } catch (JsonParseException e) {
                msg = null;
            }
            if (msg != null && msg.getStatus() != null && msg.getStatus().getCode() != 1001){
                String msg2 = msg.getStatus().getMsg();
                String url_str = originalResponse.request().url().toString();
                if (!TextUtils.isEmpty(url_str)) {
                    LogInfoBean logInfoBean = new LogInfoBean();
                    logInfoBean.setNetwork_resp_code(originalResponse.code());
                    // query(null) drops the whole query string from the logged URL.
                    logInfoBean.setNetwork_load_failed_url(originalResponse.request().url().newBuilder().query(null).build().toString());
                    // The path is the text before the first "?" with everything up to and
                    // including the first ".com" removed. For a host ending in .com, this leaves a
                    // path such as "/user/info".
                    String baseUrl = url_str.substring(0, url_str.indexOf("?"));
                    String baseUrl_ = baseUrl.substring(baseUrl.indexOf(".com") + 4);
                    logInfoBean.setNetwork_load_failed_path(baseUrl_);
                    logInfoBean.setNetwork_load_failed_response(msg2);
                    String jsonString = JSON.toJSONString(logInfoBean);
                    // Each call writes a file named api_error_ plus the current time in
                    // milliseconds, with a ".text" ending, under the hs_alilog folder. Errors
                    // logged in different milliseconds therefore land in separate files.
                    if (!TextUtils.isEmpty(jsonString))
                        FileUtils.appendText(jsonString, BaseApplication.appContext.getFilesDir().getPath() + File.separator + "hs_alilog", "api_error_" + System.currentTimeMillis() + ".text");

                }
            }
        }
        return originalResponse;
    }
}
