/*
 * Passes a click to BkChatRoomActivity.openShareLink, with the BaoKuanDetailEntity captured at
 * construction and the clicked view. Different entities therefore need separate listeners. A
 * Robust patch that claims onClick replaces the call.
 */
package com.belrilin.modules.coupon.view.activity;

import android.view.View;

import com.belrilin.modules.coupon.entity.baokuan.BaoKuanDetailEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class BkChatRoomClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect quickRedirect;



    private final BkChatRoomActivity activity;
    /**
     * Fixed for this listener's lifetime.
     */
    private final BaoKuanDetailEntity entity;

    BkChatRoomClickListener(BkChatRoomActivity activity, BaoKuanDetailEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 2592, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        activity.openShareLink(entity, view);
    }
}
