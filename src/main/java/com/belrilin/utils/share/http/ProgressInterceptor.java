/*
 * OkHttp interceptor that lets the request proceed and swaps the response body for a
 * ProgressResponseBody, so reading the body posts progress events. newBuilder keeps the original
 * status and headers.
 */
package com.belrilin.utils.share.http;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 下载拦截器，监听文件下载进度
 */
public class ProgressInterceptor implements Interceptor {
  public static ChangeQuickRedirect changeRedirect;

  @Override
  public Response intercept(Chain chain) throws IOException {

    PatchProxyResult result = PatchProxy.proxy(new Object[]{chain}, this, changeRedirect, false, 5193, new Class[]{Chain.class},Response.class);
    if (result.isSupported) {
      return (Response) result.result;
    } else {
      // Every response passing through the client is wrapped, whatever its status code.
      Response originalResponse = chain.proceed(chain.request());
      return originalResponse.newBuilder()
          .body(new ProgressResponseBody(originalResponse.body()))
          .build();
    }
  }
}
