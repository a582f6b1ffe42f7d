package com.solvivan.android.base.util;

import android.app.Application;

import com.solvivan.android.base.FoxBaseSDK;

/**
 * 取 Application：优先用初始化时传入的，未初始化时从 ActivityThread 取当前应用
 */
public class FoxBaseUtils {

    public static Application getApp() {
        Application application = FoxBaseSDK.getApplication();
        if (application != null) {
            return application;
        }
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object at = activityThread.getMethod("currentActivityThread").invoke(null);
            return (Application) activityThread.getMethod("getApplication").invoke(at);
        } catch (Exception e) {
            return null;
        }
    }
}
