/*
 * Passes a clicked view, together with the CouponItemResp.MessageInfo captured at construction, to
 * HomeIndexFragment's _lambda$setFloatMessage$9$HomeIndexFragment.
 */
package com.lorridor.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.network.bean.CouponItemResp;

public final class HomeIndexFloatMessageClickListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final HomeIndexFragment fragment;
    /**
     * Fixed for each listener, so a different message needs a new instance.
     */
    private final CouponItemResp.MessageInfo messageInfo;

    HomeIndexFloatMessageClickListener(HomeIndexFragment fragment, CouponItemResp.MessageInfo messageInfo) {
        this.fragment = fragment;
        this.messageInfo = messageInfo;
    }

    @Override
    public void onClick(View view) {
        // When a Robust patch reports isSupported, the fragment method is not called at all.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8755, new Class[]{View.class}, void.class).isSupported) {
            fragment._lambda$setFloatMessage$9$HomeIndexFragment(messageInfo, view);
        }
    }
}
