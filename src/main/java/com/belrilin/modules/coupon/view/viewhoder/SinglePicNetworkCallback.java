/*
 * Network callback that passes a response's success flag and payload, together with the Context
 * captured at creation, to SinglePicViewHolder.onLoadResult.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class SinglePicNetworkCallback implements NetworkCallback {
    public static ChangeQuickRedirect patchRedirect;
    
    private final Context context;
    private final SinglePicViewHolder holder;
    
    SinglePicNetworkCallback(SinglePicViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onResponse(boolean result, Object o) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the Class array
        // still declares boolean.class. A supported result skips onLoadResult.
        if (PatchProxy.proxy(new Object[]{new Byte(result ? (byte) 1 : (byte) 0), o}, this,
                patchRedirect, false, 3240, new Class[]{boolean.class, Object.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        holder.onLoadResult(context, result, o);
    }
}
