/*
 * Forwards a click to FxOrderItemViewHolder.onTitleClick, supplying the FxOrderInfo bound when the
 * listener was created along with the view that was clicked.
 */
package com.belrilin.modules.fx.view.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.FxOrderInfo;

public final class FxOrderPrimaryClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final FxOrderItemViewHolder holder;

    private final FxOrderInfo info;

    FxOrderPrimaryClickListener(FxOrderItemViewHolder holder, FxOrderInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // A Robust redirect that handles this call makes isSupported true, and the holder method
        // is then skipped.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3897, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        this.holder.onTitleClick(this.info, view);
    }
}
