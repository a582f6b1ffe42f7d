/*
 * Forwards a click to BankCardDetailActivity.showFeeDetail, together with the clicked view and the
 * BankCardOverviewEntity fixed at construction. Each listener therefore carries its own entity. A
 * Robust patch that claims onClick skips the forward.
 */
package com.belrilin.modules.coupon.view.activity;

import android.view.View;

import com.belrilin.modules.coupon.entity.BankCardOverviewEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class BankCardDetailClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect quickRedirect;



    private final BankCardDetailActivity activity;
    /**
     * The reference is fixed, so showing a different entity needs a new listener.
     */
    private final BankCardOverviewEntity entity;

    BankCardDetailClickListener(BankCardDetailActivity activity, BankCardOverviewEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 2558, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        activity.showFeeDetail(entity, view);
    }
}
