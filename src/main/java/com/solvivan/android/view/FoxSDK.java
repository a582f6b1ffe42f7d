/*
 * Keeps the Application passed to init in a static field and forwards initialisation to
 * FoxBaseSDK. The three-argument init first writes the app key and secret into the package's
 * metadata bundle, then passes that ApplicationInfo on. getContext returns the stored Application
 * or, before init, one looked up through ActivityThread by reflection.
 */
package com.solvivan.android.view;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import androidx.annotation.NonNull;

import com.solvivan.android.base.FoxBaseSDK;

/**
 * SDK入口，需要提前初始化FoxSDK.init();
 */

public class FoxSDK {

    private static Application mApplication;

    public static void init(Application application) {
        mApplication = application;
        FoxBaseSDK.init(application, "", 0, "");
    }

    /**
     * If the package lookup fails, appInfo stays null and reaches FoxBaseSDK.init as null; the
     * keys are written only when metaData is non-null.
     */
    public static void init(Application application, @NonNull String tuiaAppKey, @NonNull String tuiaAppSecret) {
        mApplication = application;
        ApplicationInfo appInfo = null;
        try {
            appInfo = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {
            if (appInfo != null) {
                if (appInfo.metaData != null) {
                    appInfo.metaData.putString("TUIA_APPKEY", tuiaAppKey);
                    appInfo.metaData.putString("TUIA_APPSECRET", tuiaAppSecret);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        FoxBaseSDK.init(application, "", 0, "", appInfo);
    }

    public static Context getContext() {
        // Before any init, falls back to reflection, which yields null when that lookup fails.
        return mApplication != null ? mApplication : getApplicationByReflect();
    }

    public static void testCrash() {
        // Always throws; nothing in this class catches it.
        throw new IllegalStateException("this is a test");
    }

    public static boolean isDebug() {
        // Hard-coded to false.
        return false;
    }

    /**
     * Calls ActivityThread.currentActivityThread and then its getApplication through reflection;
     * any failure is printed and null is returned.
     */
    private static Application getApplicationByReflect() {
        Application application = null;
        try {
            final Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object at = activityThread.getMethod("currentActivityThread").invoke(null);
            Object app = activityThread.getMethod("getApplication").invoke(at);
            application = (Application) app;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return application;
    }

}
