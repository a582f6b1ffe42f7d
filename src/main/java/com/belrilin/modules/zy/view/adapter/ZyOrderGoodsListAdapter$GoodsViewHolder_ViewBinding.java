/*
 * Connects a goods-row holder to its layout. The constructor looks up nine views by id and stores
 * them in the holder's fields. unbind reverses this by nulling every field and the target, so a
 * second unbind fails. Before its own body runs, unbind asks the Robust PatchProxy whether a patch
 * redirect handles the call.
 */
package com.belrilin.modules.zy.view.adapter;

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

public class ZyOrderGoodsListAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
    /**
     * Static redirect that PatchProxy consults. The default unbind body runs only when the result
     * is not supported.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set in the constructor and cleared by unbind, where it also serves as the already-unbound
     * marker.
     */
    private ZyOrderGoodsListAdapter.GoodsViewHolder target;

    @UiThread
    public ZyOrderGoodsListAdapter$GoodsViewHolder_ViewBinding(ZyOrderGoodsListAdapter.GoodsViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type. The quoted field name is used in that error message.
        target.sdvCoverImage = Utils.findRequiredViewAsType(source, R.id.sdv_cover_image, "field 'sdvCoverImage'", SimpleDraweeView.class);
        target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tvItemPrice'", TextView.class);
        target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvItemNum'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
        target.rlItemInfo = Utils.findRequiredViewAsType(source, R.id.rl_item_info, "field 'rlItemInfo'", RelativeLayout.class);
        target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4686, new Class[0], void.class).isSupported) {
            ZyOrderGoodsListAdapter.GoodsViewHolder target = this.target;
            // A second call finds the target already null and throws.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // The target is cleared before the fields are, so any further unbind call reaches the
            // throw above.
            this.target = null;
            target.sdvCoverImage = null;
            target.tvItemPrice = null;
            target.tvItemNum = null;
            target.tvTitle = null;
            target.tvSpec = null;
            target.tvRemark = null;
            target.llRemark = null;
            target.rlItemInfo = null;
            target.tvEvaluate = null;
        }
    }
}
