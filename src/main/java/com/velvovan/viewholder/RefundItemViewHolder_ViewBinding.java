/*
 * Binds the thirteen views of a RefundItemViewHolder row by id and clears them again in unbind.
 * ButterKnife.bind in the holder's constructor creates this binding with itemView as source. The
 * holder is kept in target until unbind, which can succeed once per binding.
 */
package com.velvovan.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class RefundItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Handed to PatchProxy.proxy in unbind. An isSupported result skips the clearing.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private RefundItemViewHolder target;

    @UiThread
    public RefundItemViewHolder_ViewBinding(RefundItemViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent from source or the view has another type. The
        // quoted field name appears in that error, so the refund item layout must carry all
        // thirteen ids.
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.sdvCoverImage = Utils.findRequiredViewAsType(source, R.id.sdv_cover_image, "field 'sdvCoverImage'", SimpleDraweeView.class);
        target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tvItemPrice'", TextView.class);
        target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvItemNum'", TextView.class);
        target.llPriceNum = Utils.findRequiredViewAsType(source, R.id.ll_price_num, "field 'llPriceNum'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        // llItemBaseInfo is looked up as a RelativeLayout, so the holder's field and the view in
        // the layout must both be RelativeLayout-compatible.
        target.llItemBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_item_base_info, "field 'llItemBaseInfo'", RelativeLayout.class);
        target.rlItemInfo = Utils.findRequiredViewAsType(source, R.id.rl_item_info, "field 'rlItemInfo'", RelativeLayout.class);
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.rlBtnView = Utils.findRequiredViewAsType(source, R.id.rl_btn_view, "field 'rlBtnView'", RelativeLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When PatchProxy reports isSupported, nothing is cleared and target stays set.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5972, new Class[0], Void.TYPE).isSupported) {
            RefundItemViewHolder target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // target is nulled before the fields, so a repeated unbind fails at the null check
            // above.
            this.target = null;
            target.tvOrderTime = null;
            target.sdvCoverImage = null;
            target.tvItemPrice = null;
            target.tvItemNum = null;
            target.llPriceNum = null;
            target.tvTitle = null;
            target.tvSpec = null;
            target.llItemBaseInfo = null;
            target.rlItemInfo = null;
            target.btnRight = null;
            target.tvStatus = null;
            target.rlBtnView = null;
            target.llMain = null;
        }
    }
}
