/*
 * Static logging front end that formats its arguments into one block and writes it under a given
 * tag or the "novel" tag. logWithTag, logDebug and logError print only when the private
 * debugEnabled flag is set, and that flag starts out false. logAlways is gated on
 * ApiConfig2.isDebug instead.
 */
package com.bx.adsdk.util;

import android.text.TextUtils;
import android.util.Log;

import com.bx.adsdk.net.ApiConfig2;

public class Logger2 {
    private static boolean debugEnabled = false;

    public static void logWithTag(String tag, Object... message) {
        if (debugEnabled) {
            String logContent = formatMessage(message);
            if (!TextUtils.isEmpty(logContent)) {
                Log.e(tag, logContent);
            }
        }
    }

    public static void logDebug(Object... message) {
        if (debugEnabled) {
            String logContent = formatMessage(message);
            if (!TextUtils.isEmpty(logContent)) {
                Log.d("novel", logContent);
            }
        }
    }

    public static void logError(Object... message) {
        if (debugEnabled) {
            String logContent = formatMessage(message);
            if (!TextUtils.isEmpty(logContent)) {
                Log.e("novel", logContent);
            }
        }
    }

    public static void logAlways(Object... message) {
        if (ApiConfig2.isDebug()) {
            String logContent = formatMessage(message);
            if (!TextUtils.isEmpty(logContent)) {
                Log.e("novel", logContent);
            }
        }
    }

    /**
     * Null or zero arguments give an empty string, which every caller treats as nothing to print,
     * so a bare logDebug() logs nothing. Otherwise the output starts with two line breaks and each
     * argument, null included, is followed by a newline. For ("a", 1), "a" and "1" land on their
     * own lines.
     */
    private static String formatMessage(Object[] message) {
        String logContent = "";
        if (message != null && message.length > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("\n \n");
            sb.append("");
            for (int i = 0; i < message.length; i++) {
                sb.append(message[i]);
                sb.append("\n");
            }
            sb.append("");
            logContent = sb.toString();
        }
        return logContent;
    }
}
