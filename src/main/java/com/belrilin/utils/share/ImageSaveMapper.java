/*
 * Second map step in saveImages: turns the bitmaps from ImageLoadMapper into saved files through
 * ShareHelper.convertBitmaps. keepOriginal is passed as the isOlderType flag, so true saves to the
 * default share location and ignores fileName, while false saves under fileName.
 */
package com.belrilin.utils.share;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import java.util.List;

public final class ImageSaveMapper implements Function {
    public static ChangeQuickRedirect patchRedirect;
    private final String fileName;
    private final boolean keepOriginal;

    ImageSaveMapper(boolean keepOriginal, String fileName) {
        this.keepOriginal = keepOriginal;
        this.fileName = fileName;
    }

    public Object apply(Object urls) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{urls}, this, patchRedirect, false, 5119, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return ShareHelper.convertBitmaps(this.keepOriginal, this.fileName, (List) urls);
    }
}
