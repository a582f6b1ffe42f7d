/*
 * URL helpers built on OkHttp's HttpUrl parser. They detect whether a URL already carries query
 * parameters and append fixed client parameters to match. They also read an embedded "url" query
 * parameter to spot an APK download link and extract it.
 */
package com.solvivan.android.nativead.util;

import android.text.TextUtils;

import okhttp3.HttpUrl;

public class HttpUrlUtil {

    public static boolean urlHasNoQueryParams(String url) {
        url = url.contains("/#/") ? url.replaceAll("/#", "") : url;
        HttpUrl httpUrl = HttpUrl.parse(url);
        // An unparseable URL counts as having no query parameters.
        return httpUrl == null ? true : httpUrl.queryParameterNames().size() == 0 ? true : false;
    }

    /**
     * Appends the common client params to the url.
     */
    public static String jointCommParams4Url(String url) {
        if (urlHasNoQueryParams(url)) {
            url += "?";
            if (!url.contains("clientType")) {
                url += "clientType=android&fromAndroid=true";
            }
        } else {
            if (!url.contains("clientType")) {
                url += "&clientType=android&fromAndroid=true";
            }
        }
        return url;
    }

    /**
     * @param url 链接
     * @return 是否为下载地址
     */
    public static boolean checkURLIsDownload(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null) {
            String urlName = httpUrl.queryParameter("url");
            return TextUtils.isEmpty(urlName) ? false : (urlName.endsWith(".apk") ? true : false);
        }
        return false;
    }

    /**
     * @return url query
     */
    public static String getApkUrl(String url) {
        HttpUrl urlBuilder = HttpUrl.parse(url);
        if (urlBuilder == null) return "";
        // Returns the empty string for an unparseable URL, but null when the URL parses and has no
        // "url" parameter.
        return urlBuilder.queryParameter("url");
    }
}
