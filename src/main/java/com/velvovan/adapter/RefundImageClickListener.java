/*
 * Forwards a click on one image of RefundListAdapter's nested ImageAdapter to its onImageClick,
 * with the image's index.
 */
package com.velvovan.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RefundImageClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Refers to the nested ImageAdapter rather than RefundListAdapter itself, so clicks land on
     * the inner image list's handler.
     */
    private final RefundListAdapter.ImageAdapter imageAdapter;
    private final int position;

    RefundImageClickListener(RefundListAdapter.ImageAdapter imageAdapter, int position) {
        this.imageAdapter = imageAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 5768, new Class[]{View.class}, Void.TYPE).isSupported) {
            imageAdapter.onImageClick(position, view);
        }
    }
}
