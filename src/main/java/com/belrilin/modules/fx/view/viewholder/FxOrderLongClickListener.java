/*
 * Handles a long press on an order item by delegating to FxOrderItemViewHolder.copyOrderNumber
 * with a boolean flag and the order captured at construction, and returns that method's result to
 * the view system.
 */
package com.belrilin.modules.fx.view.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.bean.FxOrderInfo;

public final class FxOrderLongClickListener implements View.OnLongClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final FxOrderItemViewHolder holder;
    /**
     * Only passed through unchanged to copyOrderNumber; this class reads it nowhere else.
     */
    private final boolean flag;
    private final FxOrderInfo info;

    FxOrderLongClickListener(FxOrderItemViewHolder fxOrderItemViewHolder, boolean flag, FxOrderInfo fxOrderInfo) {
        this.holder = fxOrderItemViewHolder;
        this.flag = flag;
        this.info = fxOrderInfo;
    }

    @Override
    public boolean onLongClick(View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3894, new Class[]{View.class}, Boolean.TYPE);
        // When a redirect handles the call its boxed Boolean is unboxed and returned instead;
        // otherwise the holder's return value decides whether the long press counts as consumed,
        // as View.OnLongClickListener defines.
        return patchProxyResult.isSupported ? ((Boolean)patchProxyResult.result).booleanValue() : this.holder.copyOrderNumber(this.flag, this.info, view);
    }
}
