/*
 * RxJava map step in saveImagesToGallery that turns a list of bitmaps into saved files by passing
 * it, with the stored fileName as the save path, to ShareHelper.compressBitmaps. A supported
 * PatchProxy result is returned in place of that call.
 */
package com.belrilin.utils.share;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import java.util.List;

public final class BitmapSaveMapper implements Function {
    public static ChangeQuickRedirect patchRedirect;
    private final String fileName;

    BitmapSaveMapper(String fileName) {
        this.fileName = fileName;
    }

    public Object apply(Object bitmaps) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmaps}, this, patchRedirect, false, 5121, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // The raw input is cast to List, so a non-list item throws here and RxJava routes the
        // error to the observer's onError.
        return ShareHelper.compressBitmaps(this.fileName, (List) bitmaps);
    }
}
