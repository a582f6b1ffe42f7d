/*
 * Returns the initial data response to TopicItemCouponFragment by passing the success flag and
 * result object to _lambda$loadData$1$TopicItemCouponFragment.
 */
package com.lorridor.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.network.callback.NetworkCallback;

public final class TopicCouponLoadDataCallback implements NetworkCallback {
    public static ChangeQuickRedirect patchRedirect;
    private final TopicItemCouponFragment fragment;

    TopicCouponLoadDataCallback(TopicItemCouponFragment topicItemCouponFragment) {
        this.fragment = topicItemCouponFragment;
    }

    @Override
    public void onResponse(boolean success, Object result) {
        // PatchProxy gets both response arguments, with the boolean sent as a Byte 1 or 0. A
        // supported result means the fragment never sees this response.
        if (!PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : 0), result}, this, patchRedirect, false, 8990, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$loadData$1$TopicItemCouponFragment(success, result);
        }
    }
}
