/*
 * Click listener that keeps a Bundle from creation time and passes it, with the clicked view, to
 * BkMsgViewHolder.openVideo.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.os.Bundle;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class BkMsgBundleClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    
    private final Bundle bundle;
    private final BkMsgViewHolder holder;
    
    BkMsgBundleClickListener(BkMsgViewHolder holder, Bundle bundle) {
        this.holder = holder;
        this.bundle = bundle;
    }

    @Override
    public void onClick(View view) {
        // A supported proxy result means the hook in patchRedirect already handled the click, so
        // openVideo is not called.
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 3220, new
                Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.openVideo(bundle, view);
    }
}
