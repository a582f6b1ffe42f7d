/*
 * Passes each download request from a web view to the WinRuleWebViewActivity that created this
 * listener, and that activity decides what to do with the file.
 */
package com.lorridor.activity.win;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.smtt.sdk.DownloadListener;

public final class WinRuleDownloadListener implements DownloadListener {
    /**
     * Static hook read by PatchProxy.proxy; when the proxy reports isSupported, patched code has
     * already handled the call and the forward below is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;
    private final WinRuleWebViewActivity webViewActivity;

    WinRuleDownloadListener(WinRuleWebViewActivity webViewActivity) {
        this.webViewActivity = webViewActivity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (!PatchProxy.proxy(new Object[]{url, userAgent, contentDisposition, mimetype, new Long(contentLength)}, this, patchRedirect, false, 7628, new Class[]{String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE).isSupported) {
            this.webViewActivity.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
        }
    }
}
