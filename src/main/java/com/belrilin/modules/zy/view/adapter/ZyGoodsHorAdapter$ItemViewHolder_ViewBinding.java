/*
 * Connects the views of a ZyGoodsHorAdapter.ItemViewHolder to their fields and later releases
 * them. ButterKnife.bind in that holder makes this binding. The constructor looks up each
 * annotated id in the source view and stores it in the matching field. unbind nulls those same
 * fields once and fails if it is called a second time.
 */
package com.belrilin.modules.zy.view.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.RmbLayout;

public class ZyGoodsHorAdapter$ItemViewHolder_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Non-null between construction and the first unbind; a null here means the bindings are
     * already cleared.
     */
    private ZyGoodsHorAdapter.ItemViewHolder target;

    @UiThread
    public ZyGoodsHorAdapter$ItemViewHolder_ViewBinding(ZyGoodsHorAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or has a different type, and the
        // quoted field name goes into that error message.
        target.sdvCoverImage = Utils.findRequiredViewAsType(source, R.id.sdv_cover_image, "field 'sdvCoverImage'", SimpleDraweeView.class);
        target.sdvInvalid = Utils.findRequiredViewAsType(source, R.id.sdv_invalid, "field 'sdvInvalid'", SimpleDraweeView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", RmbLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvFeeText = Utils.findRequiredViewAsType(source, R.id.tv_fee_text, "field 'tvFeeText'", TextView.class);

    }

    @java.lang.Override
    @CallSuper
    public void unbind() {
        // The release below runs only when no patch claims unbind.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4667, new Class[0], Void.TYPE).isSupported) {
            ZyGoodsHorAdapter.ItemViewHolder target = this.target;
            // A second call finds the target already null and throws, so unbind works once per
            // binding.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The target is dropped before the fields are cleared, so a nested call would fail the
            // check above.
            this.target = null;


            target.sdvCoverImage = null;
            target.sdvInvalid = null;
            target.tvPrice = null;
            target.tvTitle = null;
            target.tvOriginPrice = null;
            target.tvDiscount = null;
            target.tvFeeText = null;

        }
    }
}
