package com.lorridor.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.lorridor.common.CommonModule;
import com.lorridor.common.network.request.ApiEndpoints;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 链接工具：解析参数、判断链接类型。
 */
public class UrlUtils {

    /**
     * 链接的查询参数（已解码）；没有参数或无法解析时返回空Map。
     */
    public static Map<String, String> getUrlParams(Uri uri) {
        Map<String, String> params = new HashMap<>();
        if (uri == null || uri.isOpaque()) {
            return params;
        }
        try {
            for (String name : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(name);
                params.put(name, value == null ? "" : value);
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
        return params;
    }

    public static Map<String, String> getUrlParams(String url) {
        return TextUtils.isEmpty(url) ? new HashMap<>() : getUrlParams(Uri.parse(url));
    }

    public static Map<String, String> parseUriParams(Uri uri) {
        return getUrlParams(uri);
    }

    public static Map<String, String> parseUrlParams(String url) {
        return getUrlParams(url);
    }

    public static Map<String, String> parseParams(String url) {
        return getUrlParams(url);
    }

    public static Map<String, String> parseParams(Uri uri) {
        return getUrlParams(uri);
    }

    public static Map<String, String> parseQueryParams(String url) {
        return getUrlParams(url);
    }

    public static Map<String, String> getQueryParams(String url) {
        return getUrlParams(url);
    }

    public static Map<String, String> parseUrlQuery(String url) {
        return getUrlParams(url);
    }

    public static Map<String, String> getParams(Uri uri) {
        return getUrlParams(uri);
    }

    public static Map<String, String> getParams(String url) {
        return getUrlParams(url);
    }

    private static String hostOf(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String host = Uri.parse(url).getHost();
        return host == null ? "" : host.toLowerCase(Locale.US);
    }

    /**
     * 接口主机类型：1 主接口主机，2 自营（商城）主机，0 其他。
     */
    public static int getHostType(String url) {
        String host = hostOf(url);
        if (TextUtils.isEmpty(host)) {
            return 0;
        }
        if (host.equals(hostOf(ApiEndpoints.primaryBaseUrl)) || host.equals(hostOf(ApiEndpoints.secondaryBaseUrl))) {
            return 1;
        }
        String token = CommonModule.getInstance().getToken();
        if (host.equals(hostOf(ApiEndpoints.getApiRootUrl())) || (!TextUtils.isEmpty(token) && host.equals(hostOf(token)))
                || host.endsWith(hostOf(ApiEndpoints.HTTPS_ZIYING_HOST))) {
            return 2;
        }
        return 0;
    }

    /**
     * 同getHostType：0表示不是本应用的接口。
     */
    public static int getUrlType(String url) {
        return getHostType(url);
    }

    /**
     * 淘宝、天猫及其优惠券链接。
     */
    public static boolean isTaobaoUrl(String url) {
        String host = hostOf(url);
        return host.endsWith("taobao.com") || host.endsWith("tmall.com") || host.endsWith("tb.cn") || host.endsWith("alimama.com");
    }

    public static boolean isSpecialUrl(String url) {
        return isTaobaoUrl(url);
    }

    public static boolean isCouponLink(String url) {
        return isTaobaoUrl(url);
    }

    /**
     * 拼多多自己的页面，不受白名单限制。
     */
    public static boolean isExemptUrl(String url) {
        String host = hostOf(url);
        return host.endsWith("yangkeduo.com") || host.endsWith("pinduoduo.com");
    }

    /**
     * 本应用的站内链接（xsj://）。
     */
    public static boolean isInternalLink(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("xsj://");
    }

    /**
     * 淘宝/天猫商品链接中的商品id；不是商品链接时返回空串。
     */
    public static String extractSearchKey(String url) {
        if (!isTaobaoUrl(url)) {
            return "";
        }
        String id = getUrlParams(url).get("id");
        return id == null ? "" : id;
    }

    public static String getTkl(String url) {
        return extractSearchKey(url);
    }

    public static boolean isValidUrl(String url) {
        return !TextUtils.isEmpty(url) && !TextUtils.isEmpty(Uri.parse(url).getScheme());
    }

    /**
     * 字数：中文等非ASCII字符算2个。
     */
    public static int getTextLength(String text) {
        if (text == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += text.charAt(i) < 128 ? 1 : 2;
        }
        return length;
    }

    /**
     * 价格保留两位小数。
     */
    public static String formatPrice(double price) {
        return BigDecimal.valueOf(price).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static double formatDouble(double value) {
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
