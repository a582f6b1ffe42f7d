/*
 * Binds IndexHeadViewHolder's banner and sliderBanner fields to views in the header layout, and
 * unbind clears both again, exactly once.
 */
package com.velvovan.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.lightsky.infiniteindicator.InfiniteIndicatorLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class IndexHeadViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect quickRedirect;
    private IndexHeadViewHolder target;

    /**
     * Both ids must be present with the stated types, or the lookup throws IllegalStateException
     * naming the field.
     */
    @UiThread
    public IndexHeadViewHolder_ViewBinding(IndexHeadViewHolder indexHeadViewHolder, View view) {
        this.target = indexHeadViewHolder;
        indexHeadViewHolder.banner = Utils.findRequiredViewAsType(view, R.id.infinite_banner, "field 'banner'", InfiniteIndicatorLayout.class);
        indexHeadViewHolder.sliderBanner = Utils.findRequiredViewAsType(view, R.id.slider_banner, "field 'sliderBanner'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When PatchProxy reports a supported redirect, nothing is cleared here.
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 5941, new Class[0], Void.TYPE).isSupported) {
            IndexHeadViewHolder indexHeadViewHolder = this.target;
            if (indexHeadViewHolder == null) {
                // A repeated unbind reaches this throw because the first one set target to null.
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Once these fields are null, calling bindBanners on this holder would throw at
            // sliderBanner.
            this.target = null;
            indexHeadViewHolder.banner = null;
            indexHeadViewHolder.sliderBanner = null;
        }
    }
}
