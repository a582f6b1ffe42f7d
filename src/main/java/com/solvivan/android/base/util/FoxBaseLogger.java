package com.solvivan.android.base.util;

import android.util.Log;

/**
 * SDK 日志，只在调试时输出
 */
public class FoxBaseLogger {

    private static final String TAG = "FoxSDK";

    private static final FoxBaseLogger LOGGER = new FoxBaseLogger();

    public static boolean debug = false;

    public static void setLogFlag(boolean flag) {
        debug = flag;
    }

    public static FoxBaseLogger jLog() {
        return LOGGER;
    }

    public void d(String msg) {
        if (debug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
