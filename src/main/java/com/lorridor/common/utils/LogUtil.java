package com.lorridor.common.utils;

/**
 * Short logging names, forwarding to LogUtils.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        LogUtils.logDebug(tag, msg);
    }

    public static void i(String tag, String msg) {
        LogUtils.logInfo(tag, msg);
    }

    public static void e(String tag, String msg) {
        LogUtils.logError(tag, msg, null);
    }

    public static void error(String tag, String msg) {
        LogUtils.logError(tag, msg, null);
    }

    public static void log(String tag, String msg) {
        LogUtils.logInfo(tag, msg);
    }

    public static void logException(Throwable tr) {
        LogUtils.logThrowable(tr);
    }
}
