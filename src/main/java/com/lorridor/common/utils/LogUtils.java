/*
 * Offers a set of logging entry points whose bodies are all empty. A call only evaluates its
 * arguments where it is made and then returns, so no tag, message, format or Throwable is written
 * anywhere.
 */
package com.lorridor.common.utils;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 日志工具，所有方法均为空实现，不输出任何日志
 */
public class LogUtils {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * TAG is the only member that holds a value; nothing in this class reads it.
     */
    public static final String TAG = "LorriDor";

    public static void logMessage(String msg) {
    }

    public static void logInfo(String tag, String msg) {
    }

    public static void logFormattedInfo(String tag, String format, Object... args) {
    }

    public static void logFormatted(String format, Object... args) {
    }

    public static void logWarning(String msg) {
    }

    public static void logWarningWithTag(String tag, String msg) {
    }

    public static void logDebug(String tag, String msg) {
    }

    public static void logVerbose(String tag, String msg) {
    }

    public static void logTrace(String tag, String msg) {
    }

    public static void logNotice(String tag, String msg) {
    }

    public static void logThrowable(Throwable tr) {
    }

    public static void logError(String tag, String msg, Throwable tr) {
    }
}
