/*
 * Attaches CouponWallItemActivityViewHolder's view fields to the views in its layout, and releases
 * them again. The constructor, reached through ButterKnife.bind, resolves each id under source and
 * casts the view to the field's type. unbind can then clear the same set of fields exactly once.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class CouponWallItemActivityViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set in the constructor and nulled by unbind; a null value here marks the bindings as already
     * cleared.
     */
    private CouponWallItemActivityViewHolder target;

    @UiThread
    public CouponWallItemActivityViewHolder_ViewBinding(CouponWallItemActivityViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when its id is missing from source or its view has another type, and
        // the message quotes the field name. All twelve ids must therefore be present in the
        // layout.
        target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
        target.icDouble11 = Utils.findRequiredViewAsType(source, R.id.ic_double11, "field 'icDouble11'", SimpleDraweeView.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", DemiTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvReserveTip = Utils.findRequiredViewAsType(source, R.id.tv_reserve_tip, "field 'tvReserveTip'", TextView.class);
        target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        target.rlReducePrice = Utils.findRequiredViewAsType(source, R.id.rl_reduce_price, "field 'rlReducePrice'", RelativeLayout.class);
        target.tvFeeBack = Utils.findRequiredViewAsType(source, R.id.tv_fee_back, "field 'tvFeeBack'", TextView.class);
        target.tvEndText = Utils.findRequiredViewAsType(source, R.id.tv_end_text, "field 'tvEndText'", TextView.class);
        target.sdvTextIcon = Utils.findRequiredViewAsType(source, R.id.sdv_text_icon, "field 'sdvTextIcon'", SimpleDraweeView.class);
        target.sdvCouponBk = Utils.findRequiredViewAsType(source, R.id.sdv_coupon_bk, "field 'sdvCouponBk'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3227, new Class[0], void.class).isSupported) {
            return;
        }
        CouponWallItemActivityViewHolder target = this.target;
        // Because target is cleared before the fields, a second unbind fails with
        // IllegalStateException instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the twelve fields stops the holder from holding on to its views.
        target.sdvImage = null;
        target.icDouble11 = null;
        target.tvCouponPrice = null;
        target.tvTitle = null;
        target.tvReserveTip = null;
        target.tvAllPrice = null;
        target.tvCoupon = null;
        target.rlReducePrice = null;
        target.tvFeeBack = null;
        target.tvEndText = null;
        target.sdvTextIcon = null;
        target.sdvCouponBk = null;
    }
}
