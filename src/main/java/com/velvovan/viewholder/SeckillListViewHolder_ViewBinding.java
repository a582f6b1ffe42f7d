/*
 * Binds the thirteen views of SeckillListViewHolder from a source view into its package-private
 * fields and nulls them again on unbind. Each lookup is required, so a missing id or a view of the
 * wrong class fails at construction, with the quoted field name in the message. The holder's view
 * fields are usable only between construction and unbind; after unbind they are null.
 */
package com.velvovan.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class SeckillListViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by the constructor and set to null by unbind; null marks that the bindings are already
     * cleared.
     */
    private SeckillListViewHolder target;

    @UiThread
    public SeckillListViewHolder_ViewBinding(SeckillListViewHolder target, View source) {
        this.target = target;

        target.mSdvTag = Utils.findRequiredViewAsType(source, R.id.sdv_tag, "field 'mSdvTag'", SimpleDraweeView.class);
        target.mSvdImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'mSvdImage'", SimpleDraweeView.class);
        target.mTvFlashSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_price, "field 'mTvFlashSalePrice'", TextView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
        target.mTvSoldQuantity = Utils.findRequiredViewAsType(source, R.id.tv_sold_quantity, "field 'mTvSoldQuantity'", TextView.class);
        target.mTvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'mTvOriginPrice'", TextView.class);
        target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
        target.mTvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'mTvRmb'", TextView.class);
        target.mImgSoldOut = Utils.findRequiredViewAsType(source, R.id.img_sold_out, "field 'mImgSoldOut'", ImageView.class);
        // The R id is spelled rl_porgress_bar, while the field it fills is named mRlProgressBar.
        target.mRlProgressBar = Utils.findRequiredViewAsType(source, R.id.rl_porgress_bar, "field 'mRlProgressBar'", RelativeLayout.class);
        target.mLlSeckillMain = Utils.findRequiredViewAsType(source, R.id.ll_seckill_main, "field 'mLlSeckillMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A supported PatchProxy result skips all clearing, so target stays set and a later unbind
        // can still run.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5980, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SeckillListViewHolder target = this.target;
        // A second unbind throws IllegalStateException instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        target.mSdvTag = null;
        target.mSvdImage = null;
        target.mTvFlashSalePrice = null;
        target.mProgress = null;
        target.mTvTitle = null;
        target.mTvCommission = null;
        target.mTvSoldQuantity = null;
        target.mTvOriginPrice = null;
        target.mTvBuy = null;
        target.mTvRmb = null;
        target.mImgSoldOut = null;
        target.mRlProgressBar = null;
        target.mLlSeckillMain = null;
    }
}
