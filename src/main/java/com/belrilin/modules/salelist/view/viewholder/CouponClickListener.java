/*
 * Forwards a click on a coupon row's share area to the owning holder's openItem, passing along the
 * coupon and source string captured when the listener was created.
 */
package com.belrilin.modules.salelist.view.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.CouponItem;

public final class CouponClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect patchRedirect;
    private final SaleTypeListViewHolder holder;

    private final CouponItem couponItem;

    private final String source;

    CouponClickListener(SaleTypeListViewHolder holder, CouponItem couponItem, String source) {
        this.holder = holder;
        this.couponItem = couponItem;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        // When a patch installed in patchRedirect supports this call, it replaces the body
        // entirely and openItem is not reached.
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 4010, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.openItem(couponItem, source, view);
    }
}
