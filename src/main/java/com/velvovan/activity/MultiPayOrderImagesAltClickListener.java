package com.velvovan.activity;

import android.view.View;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Forwards a click to MultiPayOrderActivity.selectWechat with the same two images, kept in
 * constructor order.
 */
public final class MultiPayOrderImagesAltClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final MultiPayOrderActivity activity;
    private final ImageView firstImage;
    private final ImageView secondImage;
    MultiPayOrderImagesAltClickListener(MultiPayOrderActivity activity, ImageView firstImage, ImageView secondImage) {
        this.activity = activity;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
    @Override
    public void onClick(View v) {
        // A supported Robust patch replaces this body, and selectWechat is then skipped.
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 5460, new Class[]{View.class}, Void.TYPE).isSupported) {
            activity.selectWechat(firstImage, secondImage, v);
        }
    }
}
