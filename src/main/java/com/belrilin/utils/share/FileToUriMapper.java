/*
 * Last map step in saveImagesToGallery: converts the list of saved Files into URIs through
 * ShareHelper.toUris before the chain switches to the main thread. The input is cast to a raw
 * List, so its elements must be Files.
 */
package com.belrilin.utils.share;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import java.util.List;

public final class FileToUriMapper implements Function {
    public static ChangeQuickRedirect patchRedirect;
    private final ShareHelper helper;

    FileToUriMapper(ShareHelper helper) {
        this.helper = helper;
    }

    public Object apply(Object files) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{files}, this, patchRedirect, false, 5122, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return this.helper.toUris((List) files);
    }
}
