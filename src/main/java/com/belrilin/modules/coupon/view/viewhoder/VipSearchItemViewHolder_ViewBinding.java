/*
 * Connects the view holder's public view fields to views in its row layout, and releases them
 * again. The constructor looks up each id in the source view, checks its type and stores it on the
 * target; unbind then clears the stored target and nulls the same fields. The constructor must run
 * before the holder's fields are used, and unbind may run once per binding.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.ui.DemiTextView;
import com.lorridor.R;
import com.lorridor.ui.widget.FlowSingleTextView;

public class VipSearchItemViewHolder_ViewBinding implements Unbinder {
    public VipSearchItemViewHolder target;

    @UiThread
    public VipSearchItemViewHolder_ViewBinding(VipSearchItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is of another type;
        // the quoted text names the field in that error.
        target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
        target.sdvStatusTag = Utils.findRequiredViewAsType(source, R.id.sdv_status_tag, "field 'sdvStatusTag'", SimpleDraweeView.class);
        target.ivSaleEmpty = Utils.findRequiredViewAsType(source, R.id.iv_sale_empty, "field 'ivSaleEmpty'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", FlowSingleTextView.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", DemiTextView.class);
        target.llTitleBot = Utils.findRequiredViewAsType(source, R.id.ll_title_bot, "field 'llTitleBot'", LinearLayout.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.sdvShopIcon = Utils.findRequiredViewAsType(source, R.id.sdv_shop_icon, "field 'sdvShopIcon'", SimpleDraweeView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipSearchItemViewHolder target = this.target;
        // A second unbind on the same binding throws, since the first one already cleared the
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are nulled, so the binding holds no reference to
        // the holder afterwards.
        this.target = null;

        // Nulling each field lets the holder stop referencing its views; the list matches the
        // fields assigned in the constructor.
        target.sdvImage = null;
        target.sdvStatusTag = null;
        target.ivSaleEmpty = null;
        target.tvTitle = null;
        target.tvCouponPrice = null;
        target.llTitleBot = null;
        target.tvOriginPrice = null;
        target.tvDiscount = null;
        target.tvFee = null;
        target.tvShare = null;
        target.sdvShopIcon = null;
        target.tvShopName = null;
        target.tvAmount = null;
    }
}
