/*
 * Static logging helpers at verbose, error and debug level, each taking a tag and any number of
 * content objects.
 */
package com.solvivan.android.nativead.util;

/**
 * description: 日志统一工具类
 */
public class AdLogUtils {

    private static final String TAG = "AD_SDK_LOG";

    public static void vTag(String tag, Object... content) {
    }

    public static void eTag(String tag, Object... content) {
    }

    public static void dTag(String tag, Object... content) {
    }
}
