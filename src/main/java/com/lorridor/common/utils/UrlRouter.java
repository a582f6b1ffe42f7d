/*
 * Opens in-app pages by URL. Apart from backToUrl, the open methods route through
 * openSchemeWithExtras. That method sends http links to openWebUrl, which wraps them as a SCHEME
 * web-page link; any other URL starts an ACTION_VIEW intent limited to this app's package. A
 * repeat of the same URL within JUMP_INTERVAL_MS of the last successful start is dropped.
 * lastJumpUrl and lastJumpTime hold that record, and DebounceHandler clears them on the main
 * thread once the interval has passed.
 */
package com.lorridor.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.BaseApplication;

import java.net.URLEncoder;

/**
 * Scheme Url跳转工具
 */
public class UrlRouter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String SCHEME = "xsj://";

    private static final int JUMP_INTERVAL_MS = 500;
    private static long lastJumpTime = 0;
    private static String lastJumpUrl = "";
    /**
     * Built when the class is initialised, so BaseApplication.appContext must already be set when
     * UrlRouter is first used. Otherwise class initialisation fails with NullPointerException.
     */
    private static Handler handler = new DebounceHandler(BaseApplication.appContext.getMainLooper());

    /**
     * 延时清空上次跳转的链接和时间，用于过滤短时间内对同一链接的重复跳转
     */
    public static class DebounceHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;

        DebounceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 8413,
                    new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            } else {
                super.handleMessage(msg);
                // Message 0 is the only one sent here. openSchemeWithExtras posts it
                // JUMP_INTERVAL_MS after each successful start.
                if (msg.what == 0) {
                    lastJumpTime = 0;
                    lastJumpUrl = "";
                }
            }
        }
    }

    public static void openWechatLogin(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true,
                8408,
                new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        } else {
            String url = SCHEME + "wechat_login";
            openScheme(context, url);
        }
    }


    public static void openScheme(Context context, String url) {
        if (PatchProxy.proxy(new Object[]{context, url}, null, changeQuickRedirect, true, 8409,
                new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        } else {
            openSchemeWithExtras(context, url, null);
        }
    }

    public static void openSchemeWithExtras(Context context, String url, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, url, bundle}, null, changeQuickRedirect, true,
                8410,
                new Class[]{Context.class, String.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        } else {
            try {
                //外部链接的处理
                if (url.startsWith("http")) {
                    openWebUrl(context, url);
                    return;
                }

                // Blocks only an identical URL inside the window. Opening X at 0 ms and again at
                // 200 ms drops the second call; at 600 ms the cleared record lets it through. A
                // different URL is not blocked by this check.
                if (!TextUtils.isEmpty(lastJumpUrl) && lastJumpUrl.equals(url) && System.currentTimeMillis() - lastJumpTime < JUMP_INTERVAL_MS) {
                    return;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // setPackage keeps the intent inside this app. FLAG_ACTIVITY_NEW_TASK lets a
                // non-Activity context, such as the application, start it.
                intent.setPackage(context.getPackageName());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (null != bundle) {
                    intent.putExtras(bundle);
                }
                context.startActivity(intent);
                // Recorded only after startActivity returns. A failed start goes to the catch, so
                // it does not block a retry.
                lastJumpUrl = url;
                lastJumpTime = System.currentTimeMillis();
                handler.sendEmptyMessageDelayed(0, JUMP_INTERVAL_MS);
            } catch (Exception e) {
                // logThrowable has an empty body, so a missing target activity, a null url or a
                // null context ends here with no visible effect.
                LogUtils.logThrowable(e);
            }
        }
    }

    public static void openSchemeWithBundle(Context context, String url, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, url, bundle}, null, changeQuickRedirect, true,
                8411,
                new Class[]{Context.class, String.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        } else {
            openSchemeWithExtras(context, url, bundle);
        }
    }


    public static void openWebUrl(Context context, String url) {
        if (PatchProxy.proxy(new Object[]{context, url}, null, changeQuickRedirect, true, 8412,
                new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // One-argument URLEncoder.encode uses the platform default charset and turns the whole
            // link into a single query value; for example "a b/c?d=1" becomes "a+b%2Fc%3Fd%3D1".
            // Links containing "hs_sys_web" go to the simple_web host, all others to hs_tbs.
            if (url.contains("hs_sys_web")) {
                openScheme(context, SCHEME + "simple_web?url=" + URLEncoder.encode(url));
            } else {
                openScheme(context, SCHEME + "hs_tbs?url=" + URLEncoder.encode(url));
            }
        }
    }

    /**
     * open, openUrl and openWithBundle only forward to openScheme or openSchemeWithExtras, with no
     * PatchProxy check of their own.
     */
    public static void open(Context context, String url) {
        openScheme(context, url);
    }

    public static void open(Context context, String url, Bundle bundle) {
        openSchemeWithExtras(context, url, bundle);
    }

    public static void openUrl(Context context, String url) {
        openScheme(context, url);
    }

    public static void openUrl(Context context, String url, Bundle bundle) {
        openSchemeWithExtras(context, url, bundle);
    }

    public static void openWithBundle(Context context, String url, Bundle bundle) {
        openSchemeWithExtras(context, url, bundle);
    }

    /**
     * 按host打开页面，如openPage(ctx, "history", null)打开xsj://history
     */
    public static void openPage(Context context, String host, Bundle bundle) {
        openSchemeWithExtras(context, SCHEME + host, bundle);
    }

    public static void openHome(Context context) {
        openScheme(context, SCHEME + "index");
    }

    public static void openMain(Context context) {
        openScheme(context, SCHEME + "action_main");
    }

    public static void openHistory(Context context) {
        openScheme(context, SCHEME + "history");
    }

    /**
     * 内置网页打开h5，share为1时隐藏分享按钮
     */
    public static void openWeb(Context context, String url, String source, int share) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // source is appended without encoding. For url "u", source "s" and share 0 the result is
        // SCHEME + "simple_web?url=u&source=s&isShareHidden=0".
        String suffix = TextUtils.isEmpty(source) ? "" : "&source=" + source;
        openScheme(context, SCHEME + "simple_web?url=" + URLEncoder.encode(url) + suffix + "&isShareHidden=" + share);
    }

    /**
     * 回到已打开的页面（清掉它上面的页面），没有时新开
     */
    public static void backToUrl(Context context, String url) {
        // Does not check or update lastJumpUrl, so repeat calls are never dropped here.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage(context.getPackageName());
            // CLEAR_TOP together with SINGLE_TOP finishes the activities above a running match.
            // The intent then goes to that match through onNewIntent instead of recreating it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * 分享会场/商品列表，bundle带bean
     */
    public static void openShare(Context context, Bundle bundle) {
        openSchemeWithExtras(context, SCHEME + "sqb_share_list", bundle);
    }
}
