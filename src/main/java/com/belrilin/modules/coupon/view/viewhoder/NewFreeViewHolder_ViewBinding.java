/*
 * Connects a NewFreeViewHolder to the views of its row and later releases them. The constructor
 * looks up eleven views by id in the source view and casts each to its field type, failing with
 * the field's name when one is missing. unbind, unless a patch redirect takes the call, clears the
 * stored holder and sets all eleven fields to null.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class NewFreeViewHolder_ViewBinding implements Unbinder {

    /**
     * Static patch hook read by unbind; while it is null, the regular body always runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private NewFreeViewHolder target;

    @UiThread
    public NewFreeViewHolder_ViewBinding(NewFreeViewHolder target, View source) {
        this.target = target;

        target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
        target.icDouble11 = Utils.findRequiredViewAsType(source, R.id.ic_double11, "field 'icDouble11'", SimpleDraweeView.class);
        target.sdvFlag = Utils.findRequiredViewAsType(source, R.id.sdv_flag, "field 'sdvFlag'", SimpleDraweeView.class);
        target.sdvFlag1 = Utils.findRequiredViewAsType(source, R.id.sdv_flag1, "field 'sdvFlag1'", SimpleDraweeView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvFeeInfo = Utils.findRequiredViewAsType(source, R.id.tv_fee_info, "field 'tvFeeInfo'", TextView.class);
        // The sdv_progress view is stored in the field named progress, which bindEntity resizes.
        target.progress = Utils.findRequiredViewAsType(source, R.id.sdv_progress, "field 'progress'", SimpleDraweeView.class);
        target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", DemiTextView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);


    }

    @CallSuper
    @Override
    public void unbind() {

        // When an installed redirect supports this method, the call is dispatched to it and the
        // view fields stay set.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3236, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3236, new Class[0], Void.TYPE);
            return;
        }
        NewFreeViewHolder target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvImage = null;
        target.icDouble11 = null;
        target.sdvFlag = null;
        target.sdvFlag1 = null;
        target.tvTitle = null;
        target.tvFeeInfo = null;
        target.progress = null;
        target.tvSaleNum = null;
        target.tvBtn = null;
        target.tvCouponPrice = null;
        target.tvOriginPrice = null;

    }
}
