/*
 * Wires the product row holder's @BindView fields to views in its item layout and later clears
 * them. The constructor looks up each view by id and type. unbind nulls the same twelve fields and
 * the target reference, so a second unbind throws.
 */
package com.belrilin.modules.coupon.view.viewhoder;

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

public class SuningCouponItemViewHolder_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null from construction until the first unbind; the null check in unbind relies on this.
     */
    private SuningCouponItemViewHolder target;

    @UiThread
    public SuningCouponItemViewHolder_ViewBinding(SuningCouponItemViewHolder target, View source) {
        this.target = target;
        target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
        target.sdvStatusTag = Utils.findRequiredViewAsType(source, R.id.sdv_status_tag, "field 'sdvStatusTag'", SimpleDraweeView.class);
        target.ivSaleEmpty = Utils.findRequiredViewAsType(source, R.id.iv_sale_empty, "field 'ivSaleEmpty'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", FlowSingleTextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", DemiTextView.class);
        target.llTitleBot = Utils.findRequiredViewAsType(source, R.id.ll_title_bot, "field 'llTitleBot'", LinearLayout.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.sdvShopIcon = Utils.findRequiredViewAsType(source, R.id.sdv_shop_icon, "field 'sdvShopIcon'", SimpleDraweeView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3249, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SuningCouponItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so any later unbind sees null and throws instead of
        // clearing the fields again.
        this.target = null;
        target.sdvImage = null;
        target.sdvStatusTag = null;
        target.ivSaleEmpty = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.llTitleBot = null;
        target.tvOriginPrice = null;
        target.tvCouponPrice = null;
        target.tvFee = null;
        target.tvShare = null;
        target.sdvShopIcon = null;
        target.tvShopName = null;
    }
}
