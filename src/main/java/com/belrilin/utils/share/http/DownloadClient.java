/*
 * Lazily built singleton holding a Retrofit instance and the DownloadService created from it.
 * init, or useDefaultBaseUrl, which calls init with a fixed base URL, must run before getService,
 * which returns null until then. Each init builds a fresh OkHttp client with ProgressInterceptor
 * and the timeouts below, then replaces both fields.
 */
package com.belrilin.utils.share.http;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DownloadClient {
  public static ChangeQuickRedirect changeRedirect;

  private Retrofit retrofit;
  private DownloadService downloadService;
  /**
   * Used for both the connect and the read timeout. OkHttp's read timeout bounds each wait for
   * incoming data, not the whole download.
   */
  private static final int TIMEOUT_SECONDS = 15;

  public static DownloadClient getInstance() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeRedirect, true, 5203, new Class[0],DownloadClient.class);
    if (result.isSupported) {
      return (DownloadClient) result.result;
    }
    // The holder class is only initialised on first access, so the single instance is created
    // lazily, and JVM class initialisation makes that creation happen once even under concurrent
    // calls.
    return DownloadClientHolder.instance;
  }

  private static class DownloadClientHolder {
    public static ChangeQuickRedirect changeRedirect;

    private static final DownloadClient instance = new DownloadClient();
  }

  /**
   * 使用默认的base url
   */
  public void useDefaultBaseUrl() {

    if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 5204, new Class[0],Void.TYPE).isSupported) {
      return;
    }
    init(null, "http://www.baseurl.com");
  }

  /**
   * 初始化，context 未使用，可以传null
   */
  public void init(final Context context, final String baseUrl) {

    if (PatchProxy.proxy(new Object[]{context, baseUrl}, this, changeRedirect, false, 5205, new Class[]{Context.class, String.class},Void.TYPE).isSupported) {
      return;
    }
    // http client
    OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
        .addInterceptor(new ProgressInterceptor())
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .build();

    // retrofit
    retrofit = new Retrofit.Builder().baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();

    // download service
    downloadService = retrofit.create(DownloadService.class);
  }

  /**
   * Returns null until init has run. A later init replaces the service object rather than changing
   * it, so callers holding the old one keep the old base URL.
   */
  public DownloadService getService() {
    return downloadService;
  }
}
