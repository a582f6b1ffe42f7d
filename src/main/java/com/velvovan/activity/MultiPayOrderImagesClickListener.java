package com.velvovan.activity;

import android.view.View;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Forwards a click to MultiPayOrderActivity.selectAlipay, passing the two images in the order they
 * were given to the constructor.
 */
public final class MultiPayOrderImagesClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final MultiPayOrderActivity activity;
    private final ImageView firstImage;
    private final ImageView secondImage;
    MultiPayOrderImagesClickListener(MultiPayOrderActivity activity, ImageView firstImage, ImageView secondImage) {
        this.activity = activity;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
    @Override
    public void onClick(View v) {
        // A supported Robust patch replaces this body, and selectAlipay is then skipped.
        if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 5459, new Class[]{View.class}, Void.TYPE).isSupported) {
            activity.selectAlipay(firstImage, secondImage, v);
        }
    }
}
