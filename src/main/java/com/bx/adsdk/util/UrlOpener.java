package com.bx.adsdk.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * <p>非 http 链接交给系统打开（如 scheme 跳转），没有能处理的应用时忽略</p>
 */
public class UrlOpener {

    public static void open(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
    }
}
