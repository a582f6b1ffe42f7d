package com.lorridor.utils;

import com.lorridor.common.utils.LogUtils;

/**
 * 日志入口，转给 LogUtils（与 LogUtils 一样不输出日志）
 */
public class Logger {

    public static void d(String tag, String msg) {
        LogUtils.logDebug(tag, msg);
    }

    public static void debug(String msg) {
        LogUtils.logDebug(LogUtils.TAG, msg);
    }

    public static void e(String msg) {
        LogUtils.logError(LogUtils.TAG, msg, null);
    }

    public static void e(String tag, String msg) {
        LogUtils.logError(tag, msg, null);
    }

    public static void error(String msg) {
        LogUtils.logError(LogUtils.TAG, msg, null);
    }

    public static void error(Throwable tr) {
        LogUtils.logThrowable(tr);
    }

    public static void i(String tag, String msg) {
        LogUtils.logInfo(tag, msg);
    }

    public static void info(String msg) {
        LogUtils.logInfo(LogUtils.TAG, msg);
    }

    public static void log(String msg) {
        LogUtils.logMessage(msg);
    }

    public static void logException(Throwable tr) {
        LogUtils.logThrowable(tr);
    }

    public static void logInfo(String msg) {
        LogUtils.logInfo(LogUtils.TAG, msg);
    }

    public static void logThrowable(Throwable tr) {
        LogUtils.logThrowable(tr);
    }

    public static void p(Throwable tr) {
        LogUtils.logThrowable(tr);
    }
}
