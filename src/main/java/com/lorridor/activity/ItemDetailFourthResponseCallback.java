/*
 * Network callback that hands the success flag and raw result object of a request to
 * ItemDetailActivity.onBuyResponse unchanged.
 */
package com.lorridor.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class ItemDetailFourthResponseCallback implements NetworkCallback {

    public static ChangeQuickRedirect patchRedirect;
    private final ItemDetailActivity activity;

    ItemDetailFourthResponseCallback(ItemDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // The boolean goes into the argument array as a Byte of 1 for true or 0 for false, while
        // the type array still lists boolean.class.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 6509, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
            activity.onBuyResponse(success, result);
        }
    }
}
