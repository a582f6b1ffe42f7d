/*
 * Binds SeckillViewHolder's eight views from a source view and clears them on unbind. Every lookup
 * is required and typed, so a missing id or a view of the wrong class makes the constructor fail.
 * unbind can run only once.
 */
package com.velvovan.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class SeckillViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Non-null between construction and unbind; null means the bindings are cleared.
     */
    private SeckillViewHolder target;

    @UiThread
    public SeckillViewHolder_ViewBinding(SeckillViewHolder target, View source) {
        this.target = target;

        target.mSdvTag = Utils.findRequiredViewAsType(source, R.id.sdv_tag, "field 'mSdvTag'", SimpleDraweeView.class);
        target.mSvdImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'mSvdImage'", SimpleDraweeView.class);
        target.mTvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'mTvRmb'", TextView.class);
        target.mTvOrginPrice = Utils.findRequiredViewAsType(source, R.id.tv_orgin_price, "field 'mTvOrginPrice'", TextView.class);
        target.mTvFlashSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_price, "field 'mTvFlashSalePrice'", TextView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The id ll_seclill_main is bound as a LinearLayout into a field named mRlSeclillMain.
        target.mRlSeclillMain = Utils.findRequiredViewAsType(source, R.id.ll_seclill_main, "field 'mRlSeclillMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When PatchProxy reports the call as supported, unbind returns early and the fields stay
        // set.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5983, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SeckillViewHolder target = this.target;
        // Calling unbind twice throws, because target is set to null right after this check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSdvTag = null;
        target.mSvdImage = null;
        target.mTvRmb = null;
        target.mTvOrginPrice = null;
        target.mTvFlashSalePrice = null;
        target.mProgress = null;
        target.mTvTitle = null;
        target.mRlSeclillMain = null;
    }
}
