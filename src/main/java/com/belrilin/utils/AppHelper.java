/*
 * Static helpers shared across the app: a login gate, clipboard reads and writes, notification
 * checks and settings navigation, small text and phone formatting, a cached banner lookup, opening
 * Taobao pages and items through the Alibc trade SDK, process detection, URL matching against
 * resource string arrays, and a media-key broadcast. Each named method first passes its arguments
 * to PatchProxy.proxy with the shared patchRedirect; when the returned result reports isSupported,
 * the method returns that result (or simply returns) and skips its own body. openBaichuanItem
 * chains ensureLoggedIn, an auth check and network request 680 before it launches the item page.
 * Cross-call state lives in the XsjApp and CommonModule singletons, not in this class.
 */
package com.belrilin.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.baichuan.nb_trade.AlibcTrade;
import com.baichuan.nb_trade.callback.AlibcTradeCallback;
import com.belrilin.modules.app.entity.GetBaichuanItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.qiyukf.unicorn.api.YSFOptions;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.CommonModule;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.CacheManager;
import com.lorridor.network.bean.MiddleBannerResp;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;
import com.lorridor.utils.BannerHelper;
import com.lorridor.utils.UiHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AppHelper {
    /**
     * Shared hot-patch redirect handed to every PatchProxy.proxy call in this class; the methods
     * run their normal body unless the proxy result reports isSupported.
     */
    public static ChangeQuickRedirect patchRedirect;
    public static YSFOptions ysfOptions;

    /**
     * Gate used before features that need an account: returns true only when CommonModule reports
     * an active app, and otherwise opens a screen and returns false so the caller stops.
     */
    public static boolean ensureLoggedIn(Context context) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 5042, new Class[]{Context.class}, Boolean.TYPE);
        if (patchResult.isSupported) {
            return ((Boolean) patchResult.result).booleanValue();
        } else if (CommonModule.getInstance().hasActiveApp()) {
            return true;
        } else {
            // A logged-in user without an active app is sent to the code-entry screen; a user who
            // is not logged in is sent to WeChat login.
            if (XsjApp.getInstance().isLoggedIn()) {
                UiHelper.openSqbInputCode(context);
            } else {
                UiHelper.openWechatLogin(context);
            }
            return false;
        }
    }

    public static void copyText(Context context, String text) {
        if (PatchProxy.proxy(new Object[]{context, text}, null, patchRedirect, true, 5043, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The service is fetched through the application context, so the lookup does not depend on
        // the caller being an Activity.
        ClipboardManager clipboardManager = (ClipboardManager) context.getApplicationContext().getSystemService("clipboard");
        ClipData newPlainText = ClipData.newPlainText("copy", text);
        if (newPlainText != null && clipboardManager != null) {
            // XsjApp records the text as the app's own copied content before the clip is placed on
            // the clipboard.
            XsjApp.getInstance().saveSelfCopyContent(text);
            clipboardManager.setPrimaryClip(newPlainText);
            // The toast only appears for a BaseActivity context; any other context copies
            // silently.
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).showToast(context.getString(R.string.copied));
            }
        }
    }

    public static void clearClipboard(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 5044, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getApplicationContext().getSystemService("clipboard");
        if (clipboardManager != null) {
            try {
                // The current primary clip is set back first and setText(null) follows; any
                // exception from either call is printed and swallowed, so clearing never throws to
                // the caller.
                clipboardManager.setPrimaryClip(clipboardManager.getPrimaryClip());
                clipboardManager.setText(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as copyText, but message is shown as the toast instead of the fixed "copied" string.
     */
    public static void copyTextWithMessage(Context context, String text, String message) {
        if (PatchProxy.proxy(new Object[]{context, text, message}, null, patchRedirect, true, 5045, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getApplicationContext().getSystemService("clipboard");
        ClipData newPlainText = ClipData.newPlainText("copy", text);
        if (newPlainText != null && clipboardManager != null) {
            XsjApp.getInstance().saveSelfCopyContent(text);
            clipboardManager.setPrimaryClip(newPlainText);
            // With a context that is not a BaseActivity, message is never shown even though the
            // copy succeeds.
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).showToast(message);
            }
        }
    }

    public static CharSequence getClipboardText(Context context) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 5046, new Class[]{Context.class}, CharSequence.class);
        if (patchResult.isSupported) {
            return (CharSequence) patchResult.result;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getApplicationContext().getSystemService("clipboard");
        // Returns "" when there is no manager, no clip, no description, or the clip is not
        // text/plain; otherwise it returns the text of the first item, which getText can still
        // return as null.
        return (clipboardManager == null || !clipboardManager.hasPrimaryClip() || clipboardManager.getPrimaryClip() == null || clipboardManager.getPrimaryClipDescription() == null || !clipboardManager.getPrimaryClipDescription().hasMimeType("text/plain")) ? "" : clipboardManager.getPrimaryClip().getItemAt(0).getText();
    }

    public static boolean isNotificationEnabled(Context context) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 5047, new Class[]{Context.class}, Boolean.TYPE);
        if (patchResult.isSupported) {
            return ((Boolean) patchResult.result).booleanValue();
        }
        // NotificationManagerCompat answers for every API level, so no version branching is needed
        // here.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openNotificationSettings(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 5048, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent();
        // API 21 to 25 open the notification screen with the "app_package" and "app_uid" extras;
        // below 21 the app-details screen opens through a "package:" URI; API 26 and later use the
        // standard app-package extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT < 21) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        }
        // The start is not wrapped, so an ActivityNotFoundException reaches the caller if no
        // activity handles the intent.
        context.startActivity(intent);
    }

    public static void bindText(TextView textView, String text) {
        if (PatchProxy.proxy(new Object[]{textView, text}, null, patchRedirect, true, 5049, new Class[]{TextView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty text hides the view with GONE, so it takes no layout space and its
        // previous text is left in place.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    public static String appendAppParam(String url) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{url}, null, patchRedirect, true, 5050, new Class[]{String.class}, String.class);
        if (patchResult.isSupported) {
            return (String) patchResult.result;
        }
        // The suffix is appended as is without inspecting url; for example "/api/list" becomes
        // "/api/list?_app=cloudsend".
        return url + "?_app=cloudsend";
    }

    public static String maskPhoneNumber(String phone) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{phone}, null, patchRedirect, true, 5051, new Class[]{String.class}, String.class);
        if (patchResult.isSupported) {
            return (String) patchResult.result;
        } else if (phone.length() < 7) {
            return "";
        } else {
            return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        }
    }

    public static List<MiddleDetialResp> getCachedBanners(Context context) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 5052, new Class[]{Context.class}, List.class);
        if (patchResult.isSupported) {
            return (List) patchResult.result;
        }
        // Reads the banner response cached under the key "save_banner_data"; the list inside it
        // can itself be null.
        MiddleBannerResp middleBannerResp = (MiddleBannerResp) CacheManager.get(context).getAsObject("save_banner_data");
        if (middleBannerResp != null) {
            return middleBannerResp.getSearchResult();
        }
        // On a cache miss a banner load is started and null is returned at once, so callers must
        // handle null.
        BannerHelper.loadMiddleBanner(context);
        return null;
    }

    public static void openTaobaoUrl(Activity activity, String url) {
        if (PatchProxy.proxy(new Object[]{activity, url}, null, patchRedirect, true, 5053, new Class[]{Activity.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setBackUrl("sqb://start");
        // A null activity opens nothing; on success or failure the callback does nothing, so the
        // caller gets no result.
        if (activity != null) {
            AlibcTrade.openByUrl(activity, url, alibcShowParams, null, null, new AlibcTradeCallback() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onFailure(int code, String msg) {
                }

                @Override
                public void onSuccess(int code) {
                }
            });
        }
    }

    /**
     * itemId and activityId are both sent with request 680. Nothing opens
     * unless the login check passes, no auth is needed, and itemId is non-empty.
     */
    public static void openBaichuanItem(Context context, String itemId, String activityId) {
        if (PatchProxy.proxy(new Object[]{context, itemId, activityId}, null, patchRedirect, true, 5054, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // When ensureLoggedIn is false it has already opened a login or code-entry screen, so
        // nothing more happens here.
        if (ensureLoggedIn(context)) {
            // A pending auth shows the verification dialog instead of opening the item.
            if (XsjApp.getInstance().needsAuth()) {
                AuthVerifyDialog.getInstance(context).show();
            } else if (!TextUtils.isEmpty(itemId)) {
                // Request 680 returns the affiliate data for the item; the page only opens from
                // inside this callback, after the response arrives.
                NetworkClient.getInstance().get(680, GetBaichuanItemEntity.class, new NetworkCallback() {
                    public static ChangeQuickRedirect patchRedirect;

                    @Override
                    public void onResponse(boolean success, Object result) {
                        if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 5063, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A failed request or a null entity ends silently, with no message to the
                        // user.
                        if (success) {
                            GetBaichuanItemEntity getBaichuanItemEntity = (GetBaichuanItemEntity) result;
                            if (getBaichuanItemEntity != null) {
                                AlibcShowParams alibcShowParams = new AlibcShowParams();
                                alibcShowParams.setBackUrl("sqb://start");
                                alibcShowParams.setOpenType(OpenType.Native);
                                // Unlike openTaobaoItem, the pid, relation id and material source
                                // URL all come from the server response rather than from stored
                                // app values.
                                AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(getBaichuanItemEntity.getPid());
                                alibcTaokeParams.relationId = getBaichuanItemEntity.getRelationId();
                                alibcTaokeParams.materialSourceUrl = getBaichuanItemEntity.getMaterialSourceUrl();
                                // Passed to openByCode as an empty map, with an initial capacity
                                // of 16.
                                HashMap<String, String> hashMap = new HashMap<>(16);
                                AlibcBizParams alibcBizParams = new AlibcBizParams();
                                // The id sent to the SDK is the item id from the response, not the
                                // itemId argument.
                                alibcBizParams.setId(getBaichuanItemEntity.getItemId());
                                HashMap<String, String> hashMap2 = new HashMap<>();
                                // Ext params carry the coupon activity, vegas code and rates from
                                // the response, a fixed page type of "agent", and the current user
                                // id from XsjApp.
                                hashMap2.put("couponActivityId", getBaichuanItemEntity.getActivityId());
                                hashMap2.put("vegasCode", getBaichuanItemEntity.getVegasCode());
                                hashMap2.put("pageType", "agent");
                                hashMap2.put("dlRate", getBaichuanItemEntity.getDlRate());
                                hashMap2.put("maxDlRate", getBaichuanItemEntity.getMaxDlRate());
                                hashMap2.put("isvUserId", XsjApp.getInstance().getUserIdIfisLogin());
                                alibcBizParams.setExtParams(hashMap2);
                                // Opens the basic detail template by code; context is passed as
                                // given, so it is whatever the caller supplied.
                                AlibcTrade.openByCode(context, "suite://bc.suite.basic/bc.template.detail", alibcBizParams, alibcShowParams, alibcTaokeParams, hashMap, new AlibcTradeCallback() {
                                    public static ChangeQuickRedirect patchRedirect;

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, patchRedirect, false, 5065, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        // Failures are only logged under the "xzw" tag; the user
                                        // sees nothing.
                                        AlibcLogger.e("xzw", "open fail: code = " + code + ", msg = " + msg);
                                    }

                                    @Override
                                    public void onSuccess(int code) {
                                        if (PatchProxy.proxy(new Object[]{new Integer(code)}, this, patchRedirect, false, 5064, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        AlibcLogger.i("xzw", "open success: code = " + code);
                                    }

                                });
                            }
                        }
                    }
                }, new NameValue("itemId", itemId), new NameValue("activityId", activityId));
            }
        }
    }

    /**
     * bizCode is the code handed to openByCode, and itemId is sent under the "id" ext param.
     * The pid and relation id come from the app's stored values.
     */
    public static void openTaobaoItem(Activity activity, String bizCode, String itemId) {
        if (PatchProxy.proxy(new Object[]{activity, bizCode, itemId}, null, patchRedirect, true, 5055, new Class[]{Activity.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setBackUrl("sqb://start");
        // The pid and relation id are read straight from XsjApp, with no login check and no
        // network round trip; activity is passed on without a null check.
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(XsjApp.getInstance().getSpecialPid());
        alibcTaokeParams.relationId = XsjApp.getInstance().getAuthRid();
        AlibcBizParams alibcBizParams = new AlibcBizParams();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", itemId);
        alibcBizParams.setExtParams(hashMap);
        // Empty extra map with an initial capacity of 16, passed as the sixth argument to
        // openByCode.
        HashMap<String, String> hashMap2 = new HashMap<>(16);
        // Both callback methods are empty, so the outcome of the open is ignored.
        AlibcTradeCallback tradeCallback = new AlibcTradeCallback() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(int code) {
            }
        };
        AlibcTrade.openByCode(activity, bizCode, alibcBizParams, alibcShowParams, alibcTaokeParams, hashMap2, tradeCallback);
    }

    public static void initAppIfNeeded() {
        if (PatchProxy.proxy(new Object[0], null, patchRedirect, true, 5056, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Initializes the Alibc trade SDK only while XsjApp reports it is not yet ready, so
        // repeated calls before the trade openers do no extra work.
        if (!XsjApp.getInstance().isAlibcInitOk()) {
            XsjApp.getInstance().initAlibcTrade();
        }
    }

    public static boolean isMainProcess(Context context) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 5057, new Class[]{Context.class}, Boolean.TYPE);
        if (patchResult.isSupported) {
            return ((Boolean) patchResult.result).booleanValue();
        }
        // Compares the app's main process name from ApplicationInfo with the name of the current
        // process; a null from getProcessName gives false.
        return TextUtils.equals(context.getApplicationInfo().processName, getProcessName());
    }

    private static String getProcessName() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 5058, new Class[0], String.class);
        if (patchResult.isSupported) {
            return (String) patchResult.result;
        }
        BufferedReader bufferedReader = null;
        try {
            // /proc/<pid>/cmdline holds the process name padded with NUL characters; trim strips
            // them because it removes every character at or below a space.
            bufferedReader = new BufferedReader(new FileReader(new File("/proc/" + android.os.Process.myPid() + "/cmdline")));
            // If readLine returns null, the NullPointerException lands in the Throwable branch,
            // which closes the reader and rethrows it.
            String trim = bufferedReader.readLine().trim();
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return trim;
        } catch (IOException e) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }
            return null;
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }
            throw th;
        }
    }

    public static boolean isCacheApi(String url) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{url}, null, patchRedirect, true, 5059, new Class[]{String.class}, Boolean.TYPE);
        if (patchResult.isSupported) {
            return ((Boolean) patchResult.result).booleanValue();
        } else if (TextUtils.isEmpty(url)) {
            return false;
        } else {
            // The string array is reloaded from resources on every call; a plain substring test
            // means an entry "home/list" matches "/v1/home/list?page=1", and the first hit returns
            // true.
            for (String api : Arrays.asList(XsjApp.getAppContext().getResources().getStringArray(R.array.cache_api))) {
                if (url.contains(api)) {
                    return true;
                }
            }
            return false;
        }
    }

    public static boolean isInterceptorApi(String url) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{url}, null, patchRedirect, true, 5060, new Class[]{String.class}, Boolean.TYPE);
        if (patchResult.isSupported) {
            return ((Boolean) patchResult.result).booleanValue();
        } else if (TextUtils.isEmpty(url)) {
            return false;
        } else {
            // Same substring matching as isCacheApi, but against the interceptor_api array.
            for (String api : Arrays.asList(XsjApp.getAppContext().getResources().getStringArray(R.array.interceptor_api))) {
                if (url.contains(api)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * computeVerticalScrollOffset is measured in pixels, so the threshold from XsjApp is compared
     * as a pixel distance.
     */
    public static void updateBackToTopVisibility(ImageView imageView, RecyclerView recyclerView) {
        if (PatchProxy.proxy(new Object[]{imageView, recyclerView}, null, patchRedirect, true, 5061, new Class[]{ImageView.class, RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        // The button shows once the vertical scroll offset is greater than
        // getThreadPoolSize(), and hides otherwise.
        imageView.setVisibility(recyclerView.computeVerticalScrollOffset() > XsjApp.getInstance().getThreadPoolSize() ? View.VISIBLE : View.GONE);
    }

    public static void sendMediaKey(Context context, int keyCode) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(keyCode)}, null, patchRedirect, true, 5062, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only a key-up for keyCode is sent.
        KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
        // The event is wrapped in a MEDIA_BUTTON intent under the standard key-event extra.
        Intent intent = new Intent("android.intent.action.MEDIA_BUTTON");
        intent.putExtra("android.intent.extra.KEY_EVENT", keyEvent);
        // With a null permission any registered receiver can get it, and an ordered broadcast
        // reaches receivers one at a time by priority, so one can abort it before the rest see it.
        context.sendOrderedBroadcast(intent, null);
    }
}
