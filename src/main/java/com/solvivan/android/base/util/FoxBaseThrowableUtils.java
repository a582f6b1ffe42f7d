package com.solvivan.android.base.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常的完整堆栈文本
 */
public class FoxBaseThrowableUtils {

    public static String getFullStackTrace(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
