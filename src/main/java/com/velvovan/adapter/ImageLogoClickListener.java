/*
 * Forwards a logo click to ImageUploadAdapter.onLogoClicked, holding only the adapter reference
 * and no row index.
 */
package com.velvovan.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ImageLogoClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final ImageUploadAdapter imageUploadAdapter;

    ImageLogoClickListener(ImageUploadAdapter imageUploadAdapter) {
        this.imageUploadAdapter = imageUploadAdapter;
    }

    @Override
    public void onClick(View view) {
        // A supported PatchProxy result replaces this body, so onLogoClicked is not called for
        // that click.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 5723, new Class[]{View.class}, Void.TYPE).isSupported) {
            imageUploadAdapter.onLogoClicked(view);
        }
    }
}
