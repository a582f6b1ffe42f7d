/*
 * Installs a process-wide uncaught exception handler that builds a crash log from device details,
 * app version and stack trace. For crashes that mention the SDK package or the configured package,
 * it caches a report payload, then hands the crash to an optional listener and to the handler that
 * was the default before. The full init sends a startup report and then resends any cached crash
 * payload. Each report is signed via FoxBaseCommonUtils.sha1, serialized with its parameters to
 * JSON, passed to encrypt with an embedded key string and POSTed as JSON. The static fields set by
 * init are read by both the handler and the reporter, so init must run before a crash is cached
 * with those values.
 */
package com.solvivan.android.base.util.crash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.solvivan.android.base.FoxBaseSDK;
import com.solvivan.android.base.okgo.OkGo;
import com.solvivan.android.base.okgo.callback.StringCallback;
import com.solvivan.android.base.okgo.model.Response;
import com.solvivan.android.base.util.FoxBaseCommonUtils;
import com.solvivan.android.base.util.FoxBaseGsonUtil;
import com.solvivan.android.base.util.FoxBaseThrowableUtils;
import com.solvivan.android.base.util.cache.FoxBaseCacheUtils;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public final class FoxBaseCrashUtils {

    /**
     * Optional callback run inside the crash handler before delegation. It is replaced on each
     * two-argument init call and is null when none is given.
     */
    private static OnCrashListener sOnCrashListener;

    /**
     * Set by the four-argument init and passed to getCrashData, both when a crash is cached and
     * when a report payload is built.
     */
    private static String mPackageName;
    private static int mDataFrom;
    private static String mConfigData;
    /**
     * Filled lazily by reportCrashData when either value is empty. mAppKey is also the suffix of
     * the cache key for stored crashes.
     */
    private static String mAppSecret = null;
    private static String mAppKey = null;

    private static String versionName;
    private static int    versionCode;

    static {
        // Reads the host app's version once, at class load, so every crash log carries it. On
        // NameNotFoundException the fields keep their defaults, null and 0.
        PackageInfo pi = null;
        try {
            pi = FoxBaseSDK.getContext().getPackageManager().getPackageInfo(FoxBaseSDK.getContext().getPackageName(), 0);
            if (pi != null) {
                versionName = pi.versionName;
                versionCode = pi.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    public static void init(Context context, String packageName, int dataFrom, String configData) {
        // Stored before anything else because the reporter and the handler both read these fields.
        mPackageName = packageName;
        mDataFrom = dataFrom;
        mConfigData = configData;
        try {
            // Installs the crash handler with no listener.
            init("");
            // The startup report, type "1", runs first because reportCrashData is where mAppKey is
            // looked up, and the cache key on the next line needs it.
            reportCrashData("", "1"); //启动上报
            String cacheCrashData = FoxBaseCacheUtils.readString("tuia_sdk_app_crash:" + mAppKey);
            // A non-empty value means a crash was stored on an earlier run. It is resent as type
            // "2", and a successful type "2" report clears the cache.
            if (!FoxBaseCommonUtils.isEmpty(cacheCrashData)) {
                reportCrashData(cacheCrashData, "2"); //读取本地crash缓存信息
            }
        } catch (Exception e) {
            // An Exception here is printed and not rethrown, so it does not reach the caller.
            e.printStackTrace();
        }
    }

    public static void init(String sAppKey) {
        init(sAppKey, null);
    }

    @SuppressLint("MissingPermission")
    public static void init(final OnCrashListener onCrashListener) {
        init("", onCrashListener);
    }

    /**
     * Each call replaces the listener and sets the same handler instance as the thread default, so
     * repeated calls do not chain handlers.
     */
    public static void init(final String sAppKey, final OnCrashListener onCrashListener) {
        sOnCrashListener = onCrashListener;
        Thread.setDefaultUncaughtExceptionHandler(UNCAUGHT_EXCEPTION_HANDLER);
    }

    /**
     * Captured during class initialization, which finishes before any init body can install
     * UNCAUGHT_EXCEPTION_HANDLER. It therefore holds whatever handler was in place before, and
     * crashes are forwarded to it.
     */
    private static final Thread.UncaughtExceptionHandler DEFAULT_UNCAUGHT_EXCEPTION_HANDLER = Thread.getDefaultUncaughtExceptionHandler();

    /**
     * Stamp of month-day_hour-minute-second for the log header. No year is included.
     */
    @SuppressLint("SimpleDateFormat")
    private static final Format FORMAT = new SimpleDateFormat("MM-dd_HH-mm-ss");

    private static final Thread.UncaughtExceptionHandler UNCAUGHT_EXCEPTION_HANDLER = new Thread.UncaughtExceptionHandler() {

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            // The outer catch keeps an Exception thrown while building or storing the log from
            // escaping the handler.
            try {
                if (e != null) {
                    String logTime = FORMAT.format(new Date(System.currentTimeMillis()));
                    // The log is a fixed header block of device, Android and app version lines,
                    // then a blank line, then the full stack trace of e.
                    StringBuilder sb = new StringBuilder();
                    sb.append("************* Log Head ****************").append("\n")
                            .append("Time Of Crash      : ").append(logTime).append("\n")
                            .append("Device Manufacturer: ").append(Build.MANUFACTURER).append("\n")
                            .append("Device Model       : ").append(Build.MODEL).append("\n")
                            .append("Android Version    : ").append(Build.VERSION.RELEASE).append("\n")
                            .append("Android SDK        : ").append(Build.VERSION.SDK_INT).append("\n")
                            .append("App VersionName    : ").append(versionName).append("\n")
                            .append("App VersionCode    : ").append(versionCode).append("\n")
                            .append("SDK VersionCode    : ").append("2.6.1.2").append("\n")
                            .append("************* Log Head ****************").append("\n\n")
                            .append(FoxBaseThrowableUtils.getFullStackTrace(e));
                    String crashInfo = sb.toString();
                    //缓存crash信息，下次启动时上报
                    if (crashInfo.contains("com.solvivan.android") || (!FoxBaseCommonUtils.isEmpty(mPackageName) && crashInfo.contains(mPackageName))) {
                        // Built with type "2", the same type used when init resends it.
                        String value = FoxBaseCommonUtils.getCrashData(FoxBaseSDK.getContext(), mDataFrom, mConfigData, mAppKey, crashInfo, "2");
                        FoxBaseCacheUtils.commitString("tuia_sdk_app_crash:" + mAppKey, value);
                    }
                    // The listener runs after caching, so the crash is already stored even if the
                    // listener throws.
                    if (sOnCrashListener != null) {
                        sOnCrashListener.onCrash(crashInfo, e);
                    }
                    if (DEFAULT_UNCAUGHT_EXCEPTION_HANDLER != null) {
                        DEFAULT_UNCAUGHT_EXCEPTION_HANDLER.uncaughtException(t, e);
                    }
                } else if (DEFAULT_UNCAUGHT_EXCEPTION_HANDLER != null) {
                    DEFAULT_UNCAUGHT_EXCEPTION_HANDLER.uncaughtException(t, null);
                } else {
                    // No earlier handler exists, so this waits 2000 ms, then kills the process and
                    // exits with status 1.
                    try {
                        Thread.sleep(2000);
                    } catch (Exception ignored) {
                    }
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
                }
            } catch (Exception exx) {
                exx.printStackTrace();
            }
        }
    };

    /**
     * Sends one report. Type "1" is a startup report built fresh from the stored fields, and type
     * "2" resends a cached crash payload passed in as configData. Nothing is sent when there is no
     * SDK context, or when the key or secret is still empty after lookup.
     */
    private static void reportCrashData(String configData, String reportType) {
        try {
            if (FoxBaseSDK.getContext() == null) return;
            //获取appkey和appsecret
            if (FoxBaseCommonUtils.isEmpty(mAppKey) || FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                mAppKey = FoxBaseCommonUtils.getAppKey();
                mAppSecret = FoxBaseCommonUtils.getAppSecret();
            }
            if (!FoxBaseCommonUtils.isEmpty(mAppKey) && !FoxBaseCommonUtils.isEmpty(mAppSecret)) {
                long time = System.currentTimeMillis();
                // An empty configData means there is no cached payload, so one is built with an
                // empty crash text.
                if (FoxBaseCommonUtils.isEmpty(configData)) {
                    configData = FoxBaseCommonUtils.getCrashData(FoxBaseSDK.getContext(), mDataFrom, mConfigData, mAppKey, "", reportType);
                }
                //随机一个6位数，作为本次验证签名
                long random = 6;
                // Math.random()*9+1 lies in [1,10), and multiplying by 10^5 and truncating gives
                // 100000 to 999999. For example, 0.5 gives 5.5 × 100000 = 550000.
                int new_random = (int) ((Math.random() * 9 + 1) * Math.pow(10, random - 1));
                int nonce = new_random; //生成一个6位数的随机数

                String url = "https://engine.sdk.example/api/v1/activity/reportCrash2";
                // The signed string keeps a fixed field order, for example
                // appSecret=S&md=M&nonce=550000&timestamp=T. The secret appears only in this text
                // and not in the map that is sent.
                String param = "appSecret=" + mAppSecret + "&md=" + configData + "&nonce=" + nonce + "&timestamp=" + time;

                String signature = FoxBaseCommonUtils.sha1(param);
                HashMap<String, Object> paramMap = new HashMap<>();
                paramMap.put("time", time);
                paramMap.put("appKey", mAppKey);
                paramMap.put("nonce", nonce);
                paramMap.put("signature", signature);
                paramMap.put("md", configData);

                // The whole map, including the signature, is serialized to JSON and encrypted with
                // the embedded key string. The result is the only field of the request body.
                String bodySign = FoxBaseCommonUtils.encrypt(FoxBaseGsonUtil.GsonString(paramMap),
                        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC8p3Zdgu9HDu0eAA5ZRaD1Jq3rr/hCgRq7tHXD4M9Ww4LSSrF7Rw/aAQcDaes7sjje354/RkVYRHqFYA+nHTS2xNvadm8m1die1PFxgcsGSCx0sHSyxMbghru+A/TkeIJMs+eWeDyk28KzN47Fh4QDzSKYmIgQU0q0gkXOrbf2mwIDAQAB");

                JSONObject body = new JSONObject();
                body.put("sign", bodySign);
                paramMap.put("sign", bodySign);
                //上传服务端
                OkGo.<String>post(url)
                        .upJson(body.toString())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    // Only a successful type "2" report resets the slot to an
                                    // empty string, so a startup report never erases a pending
                                    // crash.
                                    if (response != null && response.body() != null && !FoxBaseCommonUtils.isEmpty(reportType) && reportType.contains("2")) {
                                        FoxBaseCacheUtils.commitString("tuia_sdk_app_crash:" + mAppKey, "");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // A failure leaves the cache untouched, so a type "2" payload is
                                // sent again on the next full init.
                                super.onError(response);

                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Host hook called from the crash handler, on the crashing thread, before the crash is
     * forwarded.
     */
    public interface OnCrashListener {
        /**
         * The event callback when crashes.
         *
         * @param crashInfo The crash info.
         * @param e         The error.
         */
        void onCrash(String crashInfo, Throwable e);
    }
}
