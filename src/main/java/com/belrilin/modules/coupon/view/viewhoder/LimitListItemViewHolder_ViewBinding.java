/*
 * Connects a LimitListItemViewHolder to the views of its inflated row and later releases them. The
 * constructor stores the holder, looks up each annotated view by id in the source view and casts
 * it to the field's type. Utils.findRequiredViewAsType fails with an error naming the field if a
 * view is missing. unbind first checks for a patch redirect, then clears the stored holder and
 * every view field so the holder no longer references the row's views.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.FlowSingleTextView;
import com.lorridor.ui.widget.RmbLayout;

public class LimitListItemViewHolder_ViewBinding implements Unbinder {

    /**
     * Static hook read by unbind; while it is null, unbind always runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private LimitListItemViewHolder target;

    /**
     * Runs on the UI thread. All thirteen lookups must succeed for the holder to be usable,
     * because bindEntity reads these fields without null checks.
     */
    @UiThread
    public LimitListItemViewHolder_ViewBinding(LimitListItemViewHolder target, View source) {
        this.target = target;

        target.ivCoverImage = Utils.findRequiredViewAsType(source, R.id.iv_cover_image, "field 'ivCoverImage'", ImageView.class);
        target.ivSoldOutImage = Utils.findRequiredViewAsType(source, R.id.iv_sold_out_image, "field 'ivSoldOutImage'", ImageView.class);
        target.ivCoverImageTab = Utils.findRequiredViewAsType(source, R.id.iv_cover_image_tab, "field 'ivCoverImageTab'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", FlowSingleTextView.class);
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        target.tvFeeBack = Utils.findRequiredViewAsType(source, R.id.tv_fee_back, "field 'tvFeeBack'", TextView.class);
        target.tvRedAmount = Utils.findRequiredViewAsType(source, R.id.tv_red_amount, "field 'tvRedAmount'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", RmbLayout.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        target.tvBtnText = Utils.findRequiredViewAsType(source, R.id.tv_btn_text, "field 'tvBtnText'", TextView.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        target.sdvTag = Utils.findRequiredViewAsType(source, R.id.sdv_tag, "field 'sdvTag'", ImageView.class);


    }

    @CallSuper
    @Override
    public void unbind() {

        // When a redirect is installed and PatchProxy reports support for this method, the call is
        // handed to it and the fields are not cleared.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3233, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3233, new Class[0], Void.TYPE);
            return;
        }
        LimitListItemViewHolder target = this.target;
        // A second unbind finds target null and throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The reference is detached before the fields are cleared, so an interrupted clear cannot
        // be retried on the same binding.
        target.ivCoverImage = null;
        target.ivSoldOutImage = null;
        target.ivCoverImageTab = null;
        target.tvTitle = null;
        target.tvRecommend = null;
        target.tvCoupon = null;
        target.tvFeeBack = null;
        target.tvRedAmount = null;
        target.tvPrice = null;
        target.tvOriginPrice = null;
        target.tvBtnText = null;
        target.llBtn = null;
        target.sdvTag = null;

    }
}
