/*
 * Connects the twelve bound fields of WphSearchItemViewHolder to views found by id under the given
 * root; unbind nulls the same twelve fields and drops the holder reference. ButterKnife.bind(this,
 * itemView) in the holder's constructor resolves to this class. The ids here must therefore match
 * both the holder's @BindView annotations and the coupon_vh_wph_item layout.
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

public class WphSearchItemViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Null after unbind; used to reject a second unbind.
     */
    private WphSearchItemViewHolder target;

    @UiThread
    public WphSearchItemViewHolder_ViewBinding(WphSearchItemViewHolder target, View view) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so a layout missing
        // any of these ids fails at bind time rather than on first use.
        target.sdvImage = Utils.findRequiredViewAsType(view, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
        target.sdvStatusTag = Utils.findRequiredViewAsType(view, R.id.sdv_status_tag, "field 'sdvStatusTag'", SimpleDraweeView.class);
        target.ivSaleEmpty = Utils.findRequiredViewAsType(view, R.id.iv_sale_empty, "field 'ivSaleEmpty'", ImageView.class);
        // Must be a FlowSingleTextView, since fillItem calls its setMaxLine, setIconAndText and
        // setIcon2AndText methods.
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", FlowSingleTextView.class);
        // Must be a DemiTextView; fillItem writes the item price into it.
        target.tvCouponPrice = Utils.findRequiredViewAsType(view, R.id.tv_coupon_price, "field 'tvCouponPrice'", DemiTextView.class);
        target.llTitleBot = Utils.findRequiredViewAsType(view, R.id.ll_title_bot, "field 'llTitleBot'", LinearLayout.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(view, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(view, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.tvShare = Utils.findRequiredViewAsType(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.sdvShopIcon = Utils.findRequiredViewAsType(view, R.id.sdv_shop_icon, "field 'sdvShopIcon'", SimpleDraweeView.class);
        target.tvShopName = Utils.findRequiredViewAsType(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A supported proxy result lets the redirect hook handle unbind instead of the code below.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3261, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WphSearchItemViewHolder target = this.target;
        // A second unbind throws IllegalStateException, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in the order they were bound. Any field added to the constructor
        // needs a matching line here, or the holder keeps that view.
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
    }
}
