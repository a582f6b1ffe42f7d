package com.solvivan.android.base.util;

/**
 * 防止快速重复点击
 */
public class FoxBaseClickUtils {

    private static final long MIN_INTERVAL = 1000;

    private static long lastClickTime;

    /**
     * 距上次点击不到一秒时返回 true
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
