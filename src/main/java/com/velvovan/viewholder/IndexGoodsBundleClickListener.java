/*
 * Click listener that stores a Bundle and sends each tap to the holder's onGoodsClick, whereas
 * IndexGoodsAltBundleClickListener calls onActivityClick.
 */
package com.velvovan.viewholder;

import android.os.Bundle;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IndexGoodsBundleClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final IndexGoodsViewHolder holder;
    private final Bundle bundle;

    IndexGoodsBundleClickListener(IndexGoodsViewHolder holder, Bundle bundle) {
        this.holder = holder;
        this.bundle = bundle;
    }

    @Override
    public void onClick(View view) {
        // This is skipped entirely when the patch hook returns isSupported, so onGoodsClick then
        // never sees the tap.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5937, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.holder.onGoodsClick(this.bundle, view);
        }

    }
}
