/*
 * Delivers a data-load reply to PddTopicCouponFragment's _lambda$loadData$1$PddTopicCouponFragment
 * unless a Robust patch claims it; a separate callback class serves loadMore.
 */
package com.lorridor.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class PddTopicCouponLoadDataCallback implements NetworkCallback{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final PddTopicCouponFragment fragment;

    PddTopicCouponLoadDataCallback(PddTopicCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(boolean success, Object response) {
        // success goes in as Byte 1 or 0 and response as given; a true isSupported skips the
        // fragment.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 8876,
                new Class[]{boolean.class, Object.class}, void.class).isSupported) {
            fragment._lambda$loadData$1$PddTopicCouponFragment(success, response);
        }
    }
}
