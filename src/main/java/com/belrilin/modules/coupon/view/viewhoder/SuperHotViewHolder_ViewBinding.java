/*
 * Binds the views of one SuperHotViewHolder: the constructor looks up each required id in the
 * source view and writes the result into the holder's fields, and unbind later clears those same
 * fields. Construction runs on the UI thread and must happen before the holder reads any bound
 * field. Unbind works once, since it nulls target and a second call throws. The field list in the
 * constructor and the one in unbind must stay in step, or a view reference outlives the binding.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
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

public class SuperHotViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private SuperHotViewHolder target;

    @UiThread
    public SuperHotViewHolder_ViewBinding(SuperHotViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // requested class. The quoted field name appears in that error, so a layout change that
        // drops an id fails here at bind time.
        target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
        target.mTvWatchCount = Utils.findRequiredViewAsType(source, R.id.tv_watch_count, "field 'mTvWatchCount'", TextView.class);
        target.mTvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'mTvRecommend'", TextView.class);
        // Field name and id differ here: llAmountPrice receives the view whose id is
        // ll_reduce_price.
        target.llAmountPrice = Utils.findRequiredViewAsType(source, R.id.ll_reduce_price, "field 'llAmountPrice'", LinearLayout.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        target.tvFeeBack = Utils.findRequiredViewAsType(source, R.id.tv_fee_back, "field 'tvFeeBack'", TextView.class);
        target.mTvOrginPrice = Utils.findRequiredViewAsType(source, R.id.tv_orgin_price, "field 'mTvOrginPrice'", TextView.class);
        // Looked up as DemiTextView, so the layout must declare that class at tv_coupon_price, or
        // the cast check fails.
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", DemiTextView.class);
        target.mLlBuying = Utils.findRequiredViewAsType(source, R.id.ll_buying, "field 'mLlBuying'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.sdvIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdvIcon'", SimpleDraweeView.class);
        target.sdvIcon2 = Utils.findRequiredViewAsType(source, R.id.sdv_icon2, "field 'sdvIcon2'", SimpleDraweeView.class);
        // mRlBounty and mLlBounty are separate views with ids rl_bounty and ll_bounty; they are
        // not the same container.
        target.mRlBounty = Utils.findRequiredViewAsType(source, R.id.rl_bounty, "field 'mRlBounty'", RelativeLayout.class);
        target.mLlBounty = Utils.findRequiredViewAsType(source, R.id.ll_bounty, "field 'mLlBounty'", LinearLayout.class);
        target.mTvBountyTime = Utils.findRequiredViewAsType(source, R.id.tv_bounty_time, "field 'mTvBountyTime'", TextView.class);
        target.mTvBountyPricePre = Utils.findRequiredViewAsType(source, R.id.tv_bounty_pricepre, "field 'mTvBountyPricePre'", TextView.class);
        target.mTvBountyPrice = Utils.findRequiredViewAsType(source, R.id.tv_bounty_price, "field 'mTvBountyPrice'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A supported proxy result means the redirect hook handled unbind, and no field is cleared
        // here.
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3253, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SuperHotViewHolder target = this.target;
        // Guards against a second unbind: after the first call target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding stops holding the
        // holder even though the clearing works on the local copy.
        this.target = null;

        // Every field assigned in the constructor is nulled here, so the holder keeps no views of
        // a detached item. Any new binding needs a matching line.
        target.sdvImage = null;
        target.mTvWatchCount = null;
        target.mTvRecommend = null;
        target.llAmountPrice = null;
        target.tvCoupon = null;
        target.tvFeeBack = null;
        target.mTvOrginPrice = null;
        target.tvCouponPrice = null;
        target.mLlBuying = null;
        target.mTvTitle = null;
        target.sdvIcon = null;
        target.sdvIcon2 = null;
        target.mRlBounty = null;
        target.mLlBounty = null;
        target.mTvBountyTime = null;
        target.mTvBountyPricePre = null;
        target.mTvBountyPrice = null;
    }
}
