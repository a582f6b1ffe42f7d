/*
 * Connects SaleListViewHolder's view fields to the views of an inflated item. The constructor
 * looks up each id in source and assigns the view to the matching field of target. unbind later
 * nulls the same fields, so the holder no longer references those views.
 */
package com.lorridor.viewholder;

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
import com.lorridor.R;
import com.lorridor.ui.widget.FlowDoubleTextView;
import com.lorridor.uicomoponent.weight.FlowLayout;

public class SaleListViewHolder_ViewBinding implements Unbinder {
    private SaleListViewHolder target;

    /**
     * findRequiredViewAsType throws an exception naming the field when an id is absent or the view
     * has another type, so the layout must contain all fourteen ids with matching view classes.
     */
    @UiThread
    public SaleListViewHolder_ViewBinding(SaleListViewHolder target, View source) {
        this.target = target;

        target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", FlowDoubleTextView.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", DemiTextView.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        target.ivFinished = Utils.findRequiredViewAsType(source, R.id.iv_finished, "field 'ivFinished'", ImageView.class);
        target.llRecommond = Utils.findRequiredViewAsType(source, R.id.ll_rec_goods, "field 'llRecommond'", LinearLayout.class);
        target.tvMonthSale = Utils.findRequiredViewAsType(source, R.id.tv_month_Sales, "field 'tvMonthSale'", TextView.class);
        target.llAmountPrice = Utils.findRequiredViewAsType(source, R.id.ll_reduce_price, "field 'llAmountPrice'", LinearLayout.class);
        target.sdvPic = Utils.findRequiredViewAsType(source, R.id.sdv_pic, "field 'sdvPic'", SimpleDraweeView.class);
        target.tvTopOrigin = Utils.findRequiredViewAsType(source, R.id.tv_top_origin_price, "field 'tvTopOrigin'", TextView.class);
        target.tvSameRec = Utils.findRequiredViewAsType(source, R.id.tv_same_rec, "field 'tvSameRec'", TextView.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_view, "field 'flowLayout'", FlowLayout.class);
        target.tvFeeBack = Utils.findRequiredViewAsType(source, R.id.tv_fee_back, "field 'tvFeeBack'", TextView.class);
        target.mPddMain = Utils.findRequiredViewAsType(source, R.id.ll_pdd_main, "field 'mPddMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw IllegalStateException instead of
        // running again on a released holder.
        SaleListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field assigned in the constructor is nulled here; a field added there needs a
        // matching line here.
        target.sdvImage = null;
        target.tvTitle = null;
        target.tvCouponPrice = null;
        target.tvCoupon = null;
        target.ivFinished = null;
        target.llRecommond = null;
        target.tvMonthSale = null;
        target.llAmountPrice = null;
        target.sdvPic = null;
        target.tvTopOrigin = null;
        target.tvSameRec = null;
        target.flowLayout = null;
        target.tvFeeBack = null;
        target.mPddMain = null;
    }
}
