/*
 * Long-click listener that forwards a captured GoodMessageItemEntity and the pressed view to
 * BkMsgViewHolder.onTextLongClick. It returns the holder's answer, which tells Android whether the
 * long press was consumed.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.view.View;

import com.belrilin.modules.coupon.entity.baokuan.GoodMessageItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class BkMsgLongClickListener implements View.OnLongClickListener {
    public static ChangeQuickRedirect patchRedirect;
    
    private final GoodMessageItemEntity entity;
    private final BkMsgViewHolder holder;
    
    BkMsgLongClickListener(BkMsgViewHolder holder, GoodMessageItemEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public boolean onLongClick(View view) {
        // Boolean.TYPE is declared as the return type, so a supported result carries the boolean
        // to return instead of asking the holder.
        PatchProxyResult proxyResult =
                PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 3218, new
                        Class[]{View.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return holder.onTextLongClick(entity, view);
    }
}
