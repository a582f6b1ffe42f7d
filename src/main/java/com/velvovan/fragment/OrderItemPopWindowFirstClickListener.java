/*
 * Forwards a click to one of OrderItemFragment's pop-window handlers together with two ImageViews
 * fixed at construction. The handler can then update both images, which come from the same pair
 * the fragment supplied. PatchProxy sees the click first and can end it before the fragment is
 * called.
 */
package com.velvovan.fragment;

import android.view.View;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderItemPopWindowFirstClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final ImageView firstImage;
    private final OrderItemFragment orderItemFragment;
    /**
     * Stored with firstImage at construction and always passed after it, in the same first, second
     * order on every click.
     */
    private final ImageView secondImage;

    OrderItemPopWindowFirstClickListener(OrderItemFragment orderItemFragment, ImageView imageView, ImageView imageView2) {
        this.orderItemFragment = orderItemFragment;
        this.firstImage = imageView;
        this.secondImage = imageView2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Defer to a Robust hot-fix patch when one is installed.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5903, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.orderItemFragment._lambda$initPopWindow$1$OrderItemFragment(this.firstImage, this.secondImage, view);
    }
}
