/*
 * Relays download requests from the web view SDK's DownloadListener to
 * BaseTbsWebViewActivity.onDownloadStart with all five arguments unchanged, unless a Robust patch
 * supports this method.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.smtt.sdk.DownloadListener;

public final class BaseTbsWebViewDownloadListener implements DownloadListener {
   
    public static ChangeQuickRedirect quickRedirect;
    private final BaseTbsWebViewActivity activity;

  BaseTbsWebViewDownloadListener(BaseTbsWebViewActivity activity) {
    this.activity = activity;
  }

  @Override public void onDownloadStart(final String url, final String userAgent, final String contentDisposition,
      final String mimeType, final long contentLength) {
    // contentLength is boxed with Long.valueOf to fit the Object array, while the Class array
    // still names long.class so the patch signature matches the primitive parameter.
    if (PatchProxy.proxy(new Object[]{url,userAgent,contentDisposition,mimeType,Long.valueOf(contentLength)}, this, quickRedirect, false, 6244, new Class[]{String.class,String.class,String.class,String.class,long.class}, void.class).isSupported) {
      return;
    }activity.onDownloadStart(url, userAgent, contentDisposition, mimeType, contentLength);
  }

}
