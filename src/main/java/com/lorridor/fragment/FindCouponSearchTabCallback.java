/*
 * Delivers the response of the search-tab request to FindCouponFragment by passing the success
 * flag and result object to _lambda$getSearchTab$0$FindCouponFragment.
 */
package com.lorridor.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class FindCouponSearchTabCallback implements NetworkCallback {
    public static ChangeQuickRedirect patchRedirect;
    private final FindCouponFragment fragment;

    FindCouponSearchTabCallback(FindCouponFragment findCouponFragment) {
        this.fragment = findCouponFragment;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // PatchProxy receives the boolean as a Byte 1 or 0 along with the result. If a patch
        // handles the call, the fragment method is skipped.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : 0), result}, this, patchRedirect, false, 8621, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$getSearchTab$0$FindCouponFragment(success, result);
        }
    }
}
