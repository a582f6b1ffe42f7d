package com.solvivan.android.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * SDK 基础初始化：保存 Application、appKey、appSecret 和应用的 meta-data（其中可带 TUIA_APPKEY、TUIA_APPSECRET）。
 */
public class FoxBaseSDK {

    private static Application sApplication;
    private static String sAppKey;
    private static int sSlotId;
    private static String sAppSecret;
    private static ApplicationInfo sAppInfo;

    public static void init(Application application, String appKey, int slotId, String appSecret) {
        init(application, appKey, slotId, appSecret, null);
    }

    public static void init(Application application, String appKey, int slotId, String appSecret, ApplicationInfo appInfo) {
        sApplication = application;
        sAppKey = appKey;
        sSlotId = slotId;
        sAppSecret = appSecret;
        sAppInfo = appInfo;
    }

    public static Context getContext() {
        return sApplication;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static String getAppKey() {
        return sAppKey;
    }

    public static String getAppSecret() {
        return sAppSecret;
    }

    public static ApplicationInfo getAppInfo() {
        return sAppInfo;
    }
}
