/*
 * Forwards clicks to OrderDetailActivity.onSelectAlipayClick along with two image views fixed at
 * construction, unless a Robust patch handles the click.
 */
package com.velvovan.activity;

import android.view.View;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderDetailImagesClickListener implements View.OnClickListener
{
    public static ChangeQuickRedirect quickRedirect;

    private final OrderDetailActivity activity;

    private final ImageView firstImage;

    private final ImageView secondImage;

    OrderDetailImagesClickListener(OrderDetailActivity activity, ImageView firstImage, ImageView secondImage)
    {
        this.activity = activity;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    public void onClick(View view)
    {
        // Only the clicked view goes to the patch proxy; the stored images reach the activity only
        // when no patch handles the call.
        if (!PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5502, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.activity.onSelectAlipayClick(this.firstImage, this.secondImage, view);
        }
    }
}
