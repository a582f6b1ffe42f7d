/*
 * Connects a CouponWallItemViewHolder's annotated fields to the views in its row, and later clears
 * them. ButterKnife.bind in the holder's constructor creates this object with the row's itemView
 * as source. The constructor looks up each view by id and casts it to the field's type; unbind
 * drops the holder and every field reference. The binding holds one target, so unbind succeeds
 * only once per construction.
 */
package com.lorridor.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.FlowDoubleTextView;
import com.lorridor.uicomoponent.weight.FlowLayout;

public class CouponWallItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Passed to the PatchProxy.proxy call in unbind, which returns early when that call reports
     * isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private CouponWallItemViewHolder target;

    /**
     * Each lookup fails when the id is missing from source or the view is not of the given class,
     * and the quoted field name appears in that failure's message. The row layout must therefore
     * contain all sixteen ids with matching view types.
     */
    @UiThread
    public CouponWallItemViewHolder_ViewBinding(CouponWallItemViewHolder target, View source) {
        this.target = target;

        target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", FlowDoubleTextView.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", DemiTextView.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        target.ivFinished = Utils.findRequiredViewAsType(source, R.id.iv_finished, "field 'ivFinished'", ImageView.class);
        target.llRecommond = Utils.findRequiredViewAsType(source, R.id.ll_rec_goods, "field 'llRecommond'", LinearLayout.class);
        target.tvMonthSale = Utils.findRequiredViewAsType(source, R.id.tv_month_Sales, "field 'tvMonthSale'", TextView.class);
        target.llMonthSale = Utils.findRequiredViewAsType(source, R.id.ll_month_sale, "field 'llMonthSale'", LinearLayout.class);
        target.llAmountPrice = Utils.findRequiredViewAsType(source, R.id.ll_reduce_price, "field 'llAmountPrice'", LinearLayout.class);
        target.double11 = Utils.findRequiredViewAsType(source, R.id.ic_double11, "field 'double11'", SimpleDraweeView.class);
        target.llTopOrigin = Utils.findRequiredViewAsType(source, R.id.ll_top_origin_price, "field 'llTopOrigin'", LinearLayout.class);
        target.tvTopOrigin = Utils.findRequiredViewAsType(source, R.id.tv_top_origin_price, "field 'tvTopOrigin'", TextView.class);
        target.rlOriginSale = Utils.findRequiredViewAsType(source, R.id.rl_origin_sale, "field 'rlOriginSale'", RelativeLayout.class);
        target.tvSameRec = Utils.findRequiredViewAsType(source, R.id.tv_same_rec, "field 'tvSameRec'", TextView.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_view, "field 'flowLayout'", FlowLayout.class);
        target.tvFeeBack = Utils.findRequiredViewAsType(source, R.id.tv_fee_back, "field 'tvFeeBack'", TextView.class);
    }

    /**
     * A second call throws IllegalStateException, because target is already null by then.
     */
    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11025, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CouponWallItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so any later call stops at the null check above.
        this.target = null;

        // Drops the holder's references to each of the row's views.
        target.sdvImage = null;
        target.tvTitle = null;
        target.tvCouponPrice = null;
        target.tvCoupon = null;
        target.ivFinished = null;
        target.llRecommond = null;
        target.tvMonthSale = null;
        target.llMonthSale = null;
        target.llAmountPrice = null;
        target.double11 = null;
        target.llTopOrigin = null;
        target.tvTopOrigin = null;
        target.rlOriginSale = null;
        target.tvSameRec = null;
        target.flowLayout = null;
        target.tvFeeBack = null;
    }
}
