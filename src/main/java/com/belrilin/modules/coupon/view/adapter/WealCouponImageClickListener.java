/*
 * Binds one ImageTitleBean to a view. On click it passes the bean and the view to
 * WealCouponAdapter.shareCoupon, which acts on that entry.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.ImageTitleBean;

public final class WealCouponImageClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final WealCouponAdapter adapter;
    private final ImageTitleBean imageTitle;

    /**
     * The bean is fixed here, so each entry needs its own listener.
     */
    WealCouponImageClickListener(WealCouponAdapter adapter, ImageTitleBean imageTitle) {
       this.adapter = adapter;
       this.imageTitle = imageTitle;
    }


    @Override
    public void onClick(View v) {
        // A patch that handles the call makes the method return before it delegates.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2912, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        adapter.shareCoupon(imageTitle, v);
    }
}
