/*
 * Forwards clicks to OrderDetailActivity.onSelectWechatClick together with two image views
 * captured at construction, unless a Robust patch handles the click.
 */
package com.velvovan.activity;

import android.view.View;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderDetailImagePairClickListener implements View.OnClickListener
{
    public static ChangeQuickRedirect quickRedirect;

    private final OrderDetailActivity activity;

    private final ImageView firstImage;

    private final ImageView secondImage;

    /**
     * The two images keep their constructor order on every call, so swapping the arguments here
     * swaps them in onSelectWechatClick.
     */
    OrderDetailImagePairClickListener(OrderDetailActivity activity, ImageView firstImage, ImageView secondImage)
    {
        this.activity = activity;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    public void onClick(View view)
    {
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5503, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onSelectWechatClick(this.firstImage, this.secondImage, view);
        }
    }
}
