/*
 * Decides whether a request URL belongs to one of two sets of API paths, one for caching and one
 * for interception. It matches by substring against a list from ApiCacheManager or, when that list
 * is null or empty, against a string array bundled in resources. Both methods use the same order:
 * a patch proxy may answer first, then empty URLs and URLs whose UrlUtils type is 0 are rejected.
 * After that the chosen list is scanned, and the first entry contained in the URL makes the result
 * true.
 */
package com.lorridor.common.utils;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.BaseApplication;
import com.lorridor.common.R;

import java.util.Arrays;
import java.util.List;

public class ApiCacheFilter {

    /**
     * Checked first by both methods; when PatchProxy reports the call as supported, its result is
     * returned and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "ApiCacheManager";

    /**
     * Returns false for a null or empty URL, for a URL of type 0, and when no entry of the active
     * list occurs in it.
     */
    public static boolean isCacheApi(String url) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 8320, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else if (TextUtils.isEmpty(url)) {
            return false;
        } else if (UrlUtils.getUrlType(url) == 0) {
            return false;
        } else {
            // Configured list first, bundled resource list as fallback
            List<String> cacheList = ApiCacheManager.getInstance().getCacheList2();
            if (cacheList == null || cacheList.size() <= 0) {
                List<String> cacheUrlArray = Arrays.asList(BaseApplication.appContext.getResources().getStringArray(R.array.cache_api));
                for (String cacheUrl : cacheUrlArray) {
                    if (url.contains(cacheUrl)) {
                        return true;
                    }
                }
                return false;
            } else {
                for (String cacheUrl2 : cacheList) {
                    if (url.contains(cacheUrl2)) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    /**
     * Same rules and fallback order as isCacheApi, but using the interceptor list and the
     * interceptor_api resource array.
     */
    public static boolean isInterceptorApi(String url) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 8321, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else if (TextUtils.isEmpty(url)) {
            return false;
        } else if (UrlUtils.getUrlType(url) == 0) {
            return false;
        } else {
            // Configured list first, bundled resource list as fallback
            List<String> cacheList = ApiCacheManager.getInstance().getInterceptorList2();
            if (cacheList == null || cacheList.size() <= 0) {
                List<String> cacheUrlArray = Arrays.asList(BaseApplication.appContext.getResources().getStringArray(R.array.interceptor_api));
                for (String cacheUrl : cacheUrlArray) {
                    if (url.contains(cacheUrl)) {
                        return true;
                    }
                }
                return false;
            } else {
                for (String cacheUrl2 : cacheList) {
                    if (url.contains(cacheUrl2)) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

}
