/*
 * Reads screen width, height and density dpi from a Context's display metrics, giving 0 for a null
 * Context, and reports a fixed API version string.
 */
package com.bx.adsdk.util;

import android.content.Context;

public class DisplayUtils {
    public static int getScreenWidth(Context context) {
        int result;
        if (context == null) {
            result = 0;
        } else {
            result = context.getResources().getDisplayMetrics().widthPixels;
        }
        return result;
    }

    /**
     * Constant, independent of any context or device.
     */
    public static String getApiVersion() {
        return "1";
    }

    public static int getScreenHeight(Context context) {
        int result;
        if (context == null) {
            result = 0;
        } else {
            result = context.getResources().getDisplayMetrics().heightPixels;
        }
        return result;
    }

    public static int getScreenDensityDpi(Context context) {
        int result;
        if (context == null) {
            result = 0;
        } else {
            // A dots-per-inch bucket, e.g. 480 on an xxhdpi screen, not a scale factor.
            result = context.getResources().getDisplayMetrics().densityDpi;
        }
        return result;
    }
}
