/*
 * Forwards a click on a picture cell to ImagePicClickListener's adapter,
 * ImageUploadAdapter.onPicClicked, with the index it was built for.
 */
package com.velvovan.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ImagePicClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final int position;
    private final ImageUploadAdapter imageUploadAdapter;

    ImagePicClickListener(ImageUploadAdapter imageUploadAdapter, int position) {
        this.imageUploadAdapter = imageUploadAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The view and the fixed position pass straight through, and the adapter decides what the
        // click does, unless PatchProxy reports the call as supported first.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 5722, new Class[]{View.class}, Void.TYPE).isSupported) {
            imageUploadAdapter.onPicClicked(position, view);
        }
    }
}
