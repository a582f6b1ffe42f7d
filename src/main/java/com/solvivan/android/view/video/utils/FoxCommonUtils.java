package com.solvivan.android.view.video.utils;

/**
 * 公共工具
 */
public class FoxCommonUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }
}
