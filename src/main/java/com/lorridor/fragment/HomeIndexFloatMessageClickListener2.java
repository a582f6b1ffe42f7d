/*
 * Connects a click on a floating message view to HomeIndexFragment. The CouponItemResp.MessageInfo
 * is stored at construction and passed with the clicked View to
 * _lambda$setFloatMessage$10$HomeIndexFragment.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.network.bean.CouponItemResp;

public final class HomeIndexFloatMessageClickListener2 implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final HomeIndexFragment fragment;
    /**
     * Bound when the listener is built. Every click on this listener therefore reports the same
     * message object, even if the fragment later shows a different one.
     */
    private final CouponItemResp.MessageInfo messageInfo;

    HomeIndexFloatMessageClickListener2(HomeIndexFragment homeIndexFragment, CouponItemResp.MessageInfo messageInfo) {
        this.fragment = homeIndexFragment;
        this.messageInfo = messageInfo;
    }

    @Override
    public void onClick(View view) {
        // Only the View is in the proxied argument array. The stored message is passed to the
        // fragment alone.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 8743, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.fragment._lambda$setFloatMessage$10$HomeIndexFragment(this.messageInfo, view);
        }
    }
}
