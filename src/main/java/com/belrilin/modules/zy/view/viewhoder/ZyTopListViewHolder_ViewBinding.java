/*
 * Fills ZyTopListViewHolder's nine annotated view fields from its item layout and clears them on
 * unbind, with the same field list and order in both places. The views come from source, the item
 * view passed when ButterKnife.bind runs in the holder's constructor.
 */
package com.belrilin.modules.zy.view.viewhoder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.RmbLayout;

public class ZyTopListViewHolder_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect patchRedirect;
    private ZyTopListViewHolder holder;

    @UiThread
    public ZyTopListViewHolder_ViewBinding(ZyTopListViewHolder holder, View source) {
        this.holder = holder;
        holder.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
        // sdvTag is declared and looked up as a plain ImageView, and it is public on the holder,
        // unlike the other fields.
        holder.sdvTag = Utils.findRequiredViewAsType(source, R.id.sdv_tag, "field 'sdvTag'", ImageView.class);
        holder.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        holder.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        holder.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        holder.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
        // tv_amount resolves to RmbLayout, not a TextView; the holder fills it with setNumText.
        holder.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", RmbLayout.class);
        holder.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4920, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing this.holder first makes a second unbind throw instead of nulling the fields
        // again.
        ZyTopListViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.sdvImage = null;
        holder.sdvTag = null;
        holder.tvSaleNum = null;
        holder.tvTitle = null;
        holder.tvFee = null;
        holder.tvDesc = null;
        holder.tvOrigin = null;
        holder.tvAmount = null;
        holder.tvBuy = null;
    }
}
