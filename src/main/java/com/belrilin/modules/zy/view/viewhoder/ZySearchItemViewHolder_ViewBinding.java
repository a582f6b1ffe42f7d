/*
 * Attaches ZySearchItemViewHolder's eleven annotated view fields to views found in its item
 * layout, and releases them on unbind. Construction and unbind cover the same fields in the same
 * order, so a new @BindView in the holder needs a lookup here and a matching null assignment in
 * unbind.
 */
package com.belrilin.modules.zy.view.viewhoder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.FlowSingleTextView;

public class ZySearchItemViewHolder_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect patchRedirect;
    private ZySearchItemViewHolder holder;

    @UiThread
    public ZySearchItemViewHolder_ViewBinding(ZySearchItemViewHolder holder, View source) {
        this.holder = holder;
        holder.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
        holder.sdvStatusTag = Utils.findRequiredViewAsType(source, R.id.sdv_status_tag, "field 'sdvStatusTag'", SimpleDraweeView.class);
        holder.ivSaleEmpty = Utils.findRequiredViewAsType(source, R.id.iv_sale_empty, "field 'ivSaleEmpty'", ImageView.class);
        // tvTitle is looked up as FlowSingleTextView, the custom type whose setMaxLine and
        // setZyText the holder calls in bind.
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", FlowSingleTextView.class);
        holder.rmbDesc = Utils.findRequiredViewAsType(source, R.id.rmb_desc, "field 'rmbDesc'", TextView.class);
        holder.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", DemiTextView.class);
        holder.llTitleBot = Utils.findRequiredViewAsType(source, R.id.ll_title_bot, "field 'llTitleBot'", LinearLayout.class);
        holder.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        holder.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        holder.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        holder.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4915, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nulling this.holder before the fields makes unbind single-use: a repeat call sees null
        // and throws.
        ZySearchItemViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        // Clearing these references means the holder no longer points at the row's views after
        // unbind.
        holder.sdvImage = null;
        holder.sdvStatusTag = null;
        holder.ivSaleEmpty = null;
        holder.tvTitle = null;
        holder.rmbDesc = null;
        holder.tvCouponPrice = null;
        holder.llTitleBot = null;
        holder.tvOriginPrice = null;
        holder.tvDiscount = null;
        holder.tvFee = null;
        holder.tvActivityName = null;
    }
}
