/*
 * Web view DownloadListener from the com.tencent.smtt.sdk package that forwards each download
 * request's URL, user agent, content disposition, MIME type and length, in that order, to
 * WinItemDetailActivity.onDownloadStart.
 */
package com.lorridor.activity.win;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.smtt.sdk.DownloadListener;

public final class WinItemDetailDownloadListener implements DownloadListener {
  public static ChangeQuickRedirect patchRedirect;
  private final WinItemDetailActivity winItemDetailActivity;

  WinItemDetailDownloadListener(WinItemDetailActivity winItemDetailActivity) {
    this.winItemDetailActivity = winItemDetailActivity;
  }

  @Override
  public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
    // contentLength is boxed as a Long for the argument array while Long.TYPE keeps the primitive
    // signature; a supported result skips forwarding.
    if (PatchProxy.proxy(new Object[]{url, userAgent, contentDisposition, mimeType, new Long(contentLength)}, this, patchRedirect, false, 7599,
        new Class[]{String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    this.winItemDetailActivity.onDownloadStart(url, userAgent, contentDisposition, mimeType, contentLength);
  }
}
