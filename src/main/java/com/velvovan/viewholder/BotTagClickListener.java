/*
 * Click listener that sends each tap to the holder's openScheme, passing the tag string it was
 * built with and the tapped view.
 */
package com.velvovan.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class BotTagClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final BotTagViewHolder holder;
    private final String tag;

    BotTagClickListener(BotTagViewHolder holder, String tag) {
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        // When a loaded Robust patch has handled the call, isSupported is true and the forward
        // below is skipped.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5921, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.holder.openScheme(this.tag, view);
        }
    }
}
