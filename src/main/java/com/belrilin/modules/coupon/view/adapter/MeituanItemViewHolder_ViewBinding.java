/*
 * Wires and unwires the view fields of MeituanItemViewHolder. The constructor looks up each
 * required view by id under source and stores it on the target, cast to the field's type. unbind
 * clears those same ten fields and drops the stored target. The two calls form a pair: unbind is
 * valid once per binding, and a second call throws.
 */
package com.belrilin.modules.coupon.view.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class MeituanItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Static redirect read by the PatchProxy check in unbind; a supported result skips the
     * clearing.
     */
    public static ChangeQuickRedirect patchRedirect;
    private MeituanItemViewHolder target;

    /**
     * Must run on the UI thread. Each lookup fails with an exception if the id is missing under
     * source or the view has another class. The quoted field name is the text used in that error.
     */
    @UiThread
    public MeituanItemViewHolder_ViewBinding(MeituanItemViewHolder target, View source) {
        this.target = target;

        target.sdvCoverImage = Utils.findRequiredViewAsType(source, R.id.sdv_cover_image, "field 'sdvCoverImage'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ratBar    = Utils.findRequiredViewAsType(source, R.id.rat_bar, "field 'ratBar'", RatingBar.class);
        target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
        target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", DemiTextView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        target.tvCouponTip = Utils.findRequiredViewAsType(source, R.id.tv_coupon_tip, "field 'tvCouponTip'", TextView.class);
        target.tvFeeText = Utils.findRequiredViewAsType(source, R.id.tv_fee_text, "field 'tvFeeText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2881, new Class[0], void.class).isSupported) {
            return;
        }
        MeituanItemViewHolder target = this.target;
        // The target doubles as the bound flag: null means unbind has already run, so a second
        // call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this object no longer holds
        // the view holder.
        this.target = null;

        // After these assignments the holder's view fields are null, and any bind that follows
        // would fail on them.
        target.sdvCoverImage = null;
        target.tvTitle = null;
        target.ratBar  = null;
        target.tvStar = null;
        target.tvDistrict = null;
        target.tvDistance = null;
        target.tvPrice = null;
        target.tvOriginPrice = null;
        target.tvCouponTip = null;
        target.tvFeeText = null;
    }
}
