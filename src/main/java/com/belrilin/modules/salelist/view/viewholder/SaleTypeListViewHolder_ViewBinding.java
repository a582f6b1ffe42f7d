/*
 * Looks up each of the holder's eight view fields by id in the given root view, assigns them, and
 * clears them again on unbind. findRequiredViewAsType throws if a view is missing or has the wrong
 * type, and its message names the field. unbind can succeed only once: it takes the holder
 * reference, nulls it, then nulls every view field. A second call throws IllegalStateException.
 */
package com.belrilin.modules.salelist.view.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.FlowDoubleTextView;

public class SaleTypeListViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private SaleTypeListViewHolder holder;

    @UiThread
    public SaleTypeListViewHolder_ViewBinding(SaleTypeListViewHolder holder, View source) {
        this.holder = holder;
        holder.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
        holder.sdvPic = Utils.findRequiredViewAsType(source, R.id.sdv_pic, "field 'sdvPic'", SimpleDraweeView.class);
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", FlowDoubleTextView.class);
        holder.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        holder.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        holder.tvFeeInfo = Utils.findRequiredViewAsType(source, R.id.tv_fee_info, "field 'tvFeeInfo'", TextView.class);
        holder.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4012, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SaleTypeListViewHolder holder = this.holder;
        // The holder field doubles as the bound flag: null means unbind has already run, so a
        // repeated call fails here.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields so the binding itself no longer keeps the holder
        // reachable.
        this.holder = null;

        holder.sdvImage = null;
        holder.sdvPic = null;
        holder.tvTitle = null;
        holder.tvCoupon = null;
        holder.tvPrice = null;
        holder.tvSaleNum = null;
        holder.tvFeeInfo = null;
        holder.llShare = null;
    }
}
