/*
 * First map step in shareImagesToApp: passes the list of URL strings to
 * ShareHelper.loadImageBitmapFiles and returns one downloadBitmapCached result per URL for
 * ShareListMapper. A supported PatchProxy result is returned in its place.
 */
package com.belrilin.utils.share;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import java.util.List;

public final class UrlToFileMapper implements Function {
    public static ChangeQuickRedirect patchRedirect;
    private final ShareHelper helper;

    UrlToFileMapper(ShareHelper helper) {
        this.helper = helper;
    }

    public Object apply(Object urls) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{urls}, this, patchRedirect, false, 5123, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return this.helper.loadImageBitmapFiles((List) urls);
    }
}
