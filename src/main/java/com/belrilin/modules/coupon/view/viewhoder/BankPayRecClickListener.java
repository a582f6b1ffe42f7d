/*
 * Click listener that captures a card overview and a pay record when it is created, and on each
 * click hands both, plus the clicked view, to BankPayRecViewHolder.openCashResult.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.view.View;

import com.belrilin.modules.coupon.entity.BankCardOverviewEntity;
import com.belrilin.modules.coupon.entity.BankPayRecordEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class BankPayRecClickListener implements View.OnClickListener {
    /**
     * Static hook passed to PatchProxy.proxy on each click. A redirect stored here can take over
     * onClick, in which case the forward to the holder is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;
    
    private final BankCardOverviewEntity cardOverview;
    
    private final BankPayRecordEntity payRecord;
    private final BankPayRecViewHolder holder;
    
    BankPayRecClickListener(
            BankPayRecViewHolder holder, BankCardOverviewEntity cardOverview, BankPayRecordEntity payRecord) {
        this.holder = holder;
        this.cardOverview = cardOverview;
        this.payRecord = payRecord;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 3215, new
                Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.openCashResult(cardOverview, payRecord, view);
    }
}
