/*
 * Holds a cache name and the http and https prefixes used to tell web URLs from other schemes.
 */
package com.bravavik.android.nativead;

public class AdConstants {

    // 缓存名称
    public static final String CACHE_NAME = "tm";

    // 一级路由的路径标志
    public static final String KEY_URL_HTTP = "http";  //活动（页面url）地址中的标识
    public static final String KEY_URL_HTTPS = "https";  //活动（页面url）的地址中的标识
}
