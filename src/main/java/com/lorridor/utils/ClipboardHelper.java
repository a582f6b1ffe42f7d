/*
 * Lazily created, process-wide holder of the system ClipboardManager that empties the clipboard on
 * request. getInstance is synchronized, so concurrent first calls build one instance. That
 * instance keeps the application context, so it does not hold on to the caller's Activity.
 */
package com.lorridor.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ClipboardHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static ClipboardHelper instance;

    private Context appContext;
    ClipboardManager clipboardManager;

    private ClipboardHelper(Context context) {
        appContext = context.getApplicationContext();
        clipboardManager = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public synchronized static ClipboardHelper getInstance(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 10819, new Class[]{Context.class}, ClipboardHelper.class);
        if (proxyResult.isSupported) {
            return (ClipboardHelper) proxyResult.result;
        }
        // Only the first caller's context is used; once instance exists, later context arguments
        // are ignored.
        if (instance == null) {
            instance = new ClipboardHelper(context);
        }
        return instance;
    }

    public void clearClipboard() {
        // Returns early when the proxy handles the call or no clipboard service was obtained; any
        // exception while touching the clipboard is printed and swallowed.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10820, new Class[0], Void.TYPE).isSupported || clipboardManager == null) {
            return;
        }
        try {
            ClipData primaryClip = clipboardManager.getPrimaryClip();
            clipboardManager.setPrimaryClip(primaryClip);
            clipboardManager.setText(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
