/*
 * Delivers a network reply to PddTopicCouponFragment's _lambda$loadMore$2$PddTopicCouponFragment,
 * kept apart from the loadData callback so the fragment handles the two replies in different
 * methods.
 */
package com.lorridor.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class PddTopicCouponLoadMoreCallback implements NetworkCallback{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final PddTopicCouponFragment fragment;

    PddTopicCouponLoadMoreCallback(PddTopicCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(boolean success, Object response) {
        // With no patch, isSupported is false and the reply goes straight to the fragment; a false
        // success is forwarded too, not dropped.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 8877,
                new Class[]{boolean.class, Object.class}, void.class).isSupported) {
            fragment._lambda$loadMore$2$PddTopicCouponFragment(success, response);
        }
    }
}
