/*
 * Connects CouponItemActivityViewHolder's view fields to the views inside its layout, and later
 * releases them. The constructor, reached through ButterKnife.bind, looks up each id in source and
 * assigns the view to the matching holder field. unbind clears those fields once, and it refuses a
 * second call.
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
import com.lorridor.ui.widget.FlowSingleTextView;

public class CouponItemActivityViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The holder whose fields are filled. It becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private CouponItemActivityViewHolder target;

    @UiThread
    public CouponItemActivityViewHolder_ViewBinding(CouponItemActivityViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or its view is not of the
        // given class, and the message names the quoted field. The layout therefore has to contain
        // all eleven ids.
        target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
        target.sdvTag = Utils.findRequiredViewAsType(source, R.id.sdv_tag, "field 'sdvTag'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", FlowSingleTextView.class);
        target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
        target.tvReserveTip = Utils.findRequiredViewAsType(source, R.id.tv_reserve_tip, "field 'tvReserveTip'", TextView.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        target.tvFeeBack = Utils.findRequiredViewAsType(source, R.id.tv_fee_back, "field 'tvFeeBack'", TextView.class);
        target.tvEndMoney = Utils.findRequiredViewAsType(source, R.id.tv_end_money, "field 'tvEndMoney'", DemiTextView.class);
        target.tvEndText = Utils.findRequiredViewAsType(source, R.id.tv_end_text, "field 'tvEndText'", TextView.class);
        target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
        target.sdvCouponBk = Utils.findRequiredViewAsType(source, R.id.sdv_coupon_bk, "field 'sdvCouponBk'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3224, new Class[0], void.class).isSupported) {
            return;
        }
        CouponItemActivityViewHolder target = this.target;
        // Clearing target before the fields are nulled makes a second call fail here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the views, in the same set the
        // constructor assigned.
        target.sdvImage = null;
        target.sdvTag = null;
        target.tvTitle = null;
        target.tvAllPrice = null;
        target.tvReserveTip = null;
        target.tvCoupon = null;
        target.tvFeeBack = null;
        target.tvEndMoney = null;
        target.tvEndText = null;
        target.rlCoupon = null;
        target.sdvCouponBk = null;
    }
}
