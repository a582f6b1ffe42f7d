/*
 * Wraps string writes and reads on the disk cache named "tm_sdk_cache" and swallows any exception,
 * so callers never see a cache failure.
 */
package com.solvivan.android.base.util.cache;

public class FoxBaseCacheUtils {

    /**
     * 写入字符串
     */
    public static void commitString(String key, String value) {
        try {
            FoxBaseCacheDiskUtils.getInstance("tm_sdk_cache").put(key, value);
        } catch (Exception e) {
        }
    }

    /**
     * 读取字符串
     */
    public static String readString(String key) {
        // Stays empty when the read throws.
        String value = "";
        try {
            value = FoxBaseCacheDiskUtils.getInstance("tm_sdk_cache").getString(key);
        } catch (Exception e) {
        }
        return value;
    }
}
