/*
 * First map step in saveImagesToGallery: takes the list of image URLs and hands it to
 * ShareHelper.loadImageFilesByName, which collects one ImageUtils.downloadBitmapCached result per
 * URL. Any exception thrown here reaches the observer's onError.
 */
package com.belrilin.utils.share;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import java.util.List;

public final class ImageCacheMapper implements Function {
    public static ChangeQuickRedirect patchRedirect;
    private final ShareHelper helper;

    ImageCacheMapper(ShareHelper helper) {
        this.helper = helper;
    }

    public Object apply(Object urls) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{urls}, this, patchRedirect, false, 5120, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return this.helper.loadImageFilesByName((List) urls);
    }
}
