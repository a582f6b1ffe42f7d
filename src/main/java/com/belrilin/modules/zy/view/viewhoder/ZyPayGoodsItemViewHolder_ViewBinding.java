/*
 * Fills and clears the seven bound view fields of ZyPayGoodsItemViewHolder for ButterKnife. The
 * constructor looks up each view by id in the row and checks its type before assigning it to the
 * holder. unbind first offers the call to the PatchProxy hook and returns early if the hook
 * reports it as supported. Otherwise it drops the target and nulls all seven fields. Because the
 * target is dropped, a second unbind throws.
 */
package com.belrilin.modules.zy.view.viewhoder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ZyPayGoodsItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Static redirect handed to PatchProxy.proxy in unbind and shared by all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZyPayGoodsItemViewHolder target;

    @UiThread
    public ZyPayGoodsItemViewHolder_ViewBinding(ZyPayGoodsItemViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // hold all seven ids, including the remark EditText.
        target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
        target.tvInvalidCover = Utils.findRequiredViewAsType(source, R.id.tv_invalid_cover, "field 'tvInvalidCover'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.edBuyRemark = Utils.findRequiredViewAsType(source, R.id.ed_buy_remark, "field 'edBuyRemark'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A supported proxy result returns here and leaves every field bound.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4902, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZyPayGoodsItemViewHolder target = this.target;
        // Guards against unbinding twice: the target was set to null by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sdvImage = null;
        target.tvInvalidCover = null;
        target.tvTitle = null;
        target.tvSpec = null;
        target.tvPrice = null;
        target.tvNum = null;
        target.edBuyRemark = null;
    }
}
