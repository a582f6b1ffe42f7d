/*
 * Fills and later clears IndexGoodsViewHolder's five view fields from its item layout.
 * ButterKnife.bind in the holder's constructor creates this binding, and unbind reverses it once.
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

public class IndexGoodsViewHolder_ViewBinding implements Unbinder {
    /**
     * Static redirect checked by PatchProxy at the top of unbind; a supported redirect skips the
     * clearing.
     */
    public static ChangeQuickRedirect quickRedirect;
    private IndexGoodsViewHolder target;

    /**
     * Each id must exist in view with the stated class, otherwise the lookup throws
     * IllegalStateException naming the field. A layout change that drops one of these ids
     * therefore breaks holder construction.
     */
    @UiThread
    public IndexGoodsViewHolder_ViewBinding(IndexGoodsViewHolder indexGoodsViewHolder, View view) {
        this.target = indexGoodsViewHolder;
        indexGoodsViewHolder.sdvView = Utils.findRequiredViewAsType(view, R.id.sdv_view, "field 'sdvView'", SimpleDraweeView.class);
        indexGoodsViewHolder.rlImg = Utils.findRequiredViewAsType(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
        indexGoodsViewHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        indexGoodsViewHolder.tvDiscount = Utils.findRequiredViewAsType(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        indexGoodsViewHolder.llBot = Utils.findRequiredViewAsType(view, R.id.ll_bot, "field 'llBot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 5938, new Class[0], Void.TYPE).isSupported) {
            IndexGoodsViewHolder indexGoodsViewHolder = this.target;
            if (indexGoodsViewHolder == null) {
                // Reached on a second unbind, since the first one set target to null.
                throw new IllegalStateException("Bindings already cleared.");
            }
            // After this, sdvView and the other fields are null, so bindItem must not run on this
            // holder again.
            this.target = null;
            indexGoodsViewHolder.sdvView = null;
            indexGoodsViewHolder.rlImg = null;
            indexGoodsViewHolder.tvPrice = null;
            indexGoodsViewHolder.tvDiscount = null;
            indexGoodsViewHolder.llBot = null;
        }
    }
}
