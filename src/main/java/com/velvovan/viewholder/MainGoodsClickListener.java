/*
 * Click listener that keeps a tag string and, on each tap, calls the holder's onGoodsClick with
 * that tag and the tapped view.
 */
package com.velvovan.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MainGoodsClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainGoodsViewHolder holder;
    private final String tag;

    MainGoodsClickListener(MainGoodsViewHolder holder, String tag) {
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        // The forward runs only when the Robust hook does not report that a patched replacement
        // handled the call.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5954, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.holder.onGoodsClick(this.tag, view);
        }

    }
}
