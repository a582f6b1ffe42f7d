/*
 * Looks up IndexInsertViewHolder's four view fields in its item layout on creation. When unbind is
 * called, once, it nulls them along with its own target reference.
 */
package com.velvovan.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.ui.widget.RmbLayout;

public class IndexInsertViewHolder_ViewBinding implements Unbinder {
    /**
     * Static redirect given to PatchProxy; a supported redirect makes unbind skip its body.
     */
    public static ChangeQuickRedirect quickRedirect;
    private IndexInsertViewHolder target;

    /**
     * tvPrice must be an RmbLayout in the layout, not a TextView. A mismatched or missing view
     * throws IllegalStateException naming the field.
     */
    @UiThread
    public IndexInsertViewHolder_ViewBinding(IndexInsertViewHolder indexInsertViewHolder, View view) {
        this.target = indexInsertViewHolder;
        indexInsertViewHolder.sdvView = Utils.findRequiredViewAsType(view, R.id.sdv_view, "field 'sdvView'", SimpleDraweeView.class);
        indexInsertViewHolder.tvDiscount = Utils.findRequiredViewAsType(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        indexInsertViewHolder.rlImg = Utils.findRequiredViewAsType(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
        indexInsertViewHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", RmbLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 5944, new Class[0], Void.TYPE).isSupported) {
            IndexInsertViewHolder indexInsertViewHolder = this.target;
            if (indexInsertViewHolder == null) {
                // Thrown on a second unbind, because the first one already cleared target.
                throw new IllegalStateException("Bindings already cleared.");
            }
            // With these fields null, calling bindItem on the holder would throw, so unbind only
            // when the holder is no longer used.
            this.target = null;
            indexInsertViewHolder.sdvView = null;
            indexInsertViewHolder.tvDiscount = null;
            indexInsertViewHolder.rlImg = null;
            indexInsertViewHolder.tvPrice = null;
        }
    }
}
