/*
 * Receives a network result and hands the success flag and the response object straight to
 * CouponItemViewHolder.onTklResult.
 */
package com.lorridor.viewholder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class CouponItemResponseCallback implements NetworkCallback {
    public static ChangeQuickRedirect patchRedirect;
    private final CouponItemViewHolder viewHolder;

    CouponItemResponseCallback(final CouponItemViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onResponse(boolean success, Object response) {
        // The flag goes into the argument array as a Byte, so true becomes 1 and false becomes 0;
        // a patch that handles the call skips onTklResult.
        if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), response}, this, patchRedirect, false, 11017, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewHolder.onTklResult(success, response);
    }
}
