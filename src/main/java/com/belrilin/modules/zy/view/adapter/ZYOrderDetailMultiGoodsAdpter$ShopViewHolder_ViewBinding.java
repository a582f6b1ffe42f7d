/*
 * Butter Knife binding for ZYOrderDetailMultiGoodsAdpter.ShopViewHolder. The constructor finds the
 * end-time text, the shop-name text and the nested RecyclerView in the source view and stores them
 * in the holder's fields. unbind clears those fields and the stored holder again.
 * findRequiredViewAsType throws when a view is missing or has the wrong type, and its message
 * names the field.
 */
package com.belrilin.modules.zy.view.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ZYOrderDetailMultiGoodsAdpter$ShopViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect redirect;
    private ZYOrderDetailMultiGoodsAdpter.ShopViewHolder holder;

    @UiThread
    public ZYOrderDetailMultiGoodsAdpter$ShopViewHolder_ViewBinding(ZYOrderDetailMultiGoodsAdpter.ShopViewHolder holder2, View source) {
        this.holder = holder2;
        holder2.tvEndTime = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        holder2.tvShopName = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        holder2.recyclerView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, redirect, false, 4641, new Class[0], Void.TYPE).isSupported) {
            ZYOrderDetailMultiGoodsAdpter.ShopViewHolder holder2 = this.holder;
            // A second unbind throws, because the first call nulls the holder reference.
            if (holder2 == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // The holder is dropped before its fields are cleared, so any repeated call reaches
            // the check above.
            this.holder = null;
            holder2.tvEndTime = null;
            holder2.tvShopName = null;
            holder2.recyclerView = null;
        }
    }
}
