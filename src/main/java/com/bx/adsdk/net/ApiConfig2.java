/*
 * Static, process-wide settings shared by the SDK: a fixed base URL and paths, a URL prefix filled
 * in from the server, and the OAID, token and debug flag set at runtime. The OAID and token stay
 * null and the prefix stays empty until their setters or the init request run.
 */
package com.bx.adsdk.net;

/**
 * <p>业务配置</p>
 */
public class ApiConfig2 {
    public static String prefix = "";
    private static String oaid;
    private static String token;
    public static String baseUrl = "https://sdk-host.example/";
    public static String sdkPath = "/novel-sdk";
    // sdk 页面地址 page
    public static String activityPath = "/activity/index";
    /**
     * Passed with baseUrl as the second argument of HttpClient.get in the init request.
     */
    public static String domainKey = "geDomain";
    private static boolean DEBUG_ON = false;

    public static String getOaid() {
        return oaid;
    }

    public static void setOaid(String oaid) {
        ApiConfig2.oaid = oaid;
    }

    public static void setDebug(boolean debug) {
        ApiConfig2.DEBUG_ON = debug;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        ApiConfig2.token = token;
    }

    public static boolean isDebug() {
        return ApiConfig2.DEBUG_ON;
    }
}
