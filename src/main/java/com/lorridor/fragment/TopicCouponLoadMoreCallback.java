/*
 * Delivers the load-more response to TopicItemCouponFragment by calling
 * _lambda$loadMore$2$TopicItemCouponFragment with the success flag and result object unchanged.
 */
package com.lorridor.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class TopicCouponLoadMoreCallback implements NetworkCallback {
    public static ChangeQuickRedirect patchRedirect;
    private final TopicItemCouponFragment fragment;

    TopicCouponLoadMoreCallback(TopicItemCouponFragment topicItemCouponFragment) {
        this.fragment = topicItemCouponFragment;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // PatchProxy receives both response arguments first. Only when it reports no supported
        // patch does the response reach the fragment.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : 0), result}, this, patchRedirect, false, 8991, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$loadMore$2$TopicItemCouponFragment(success, result);
        }
    }
}
