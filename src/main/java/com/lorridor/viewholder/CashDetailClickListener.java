/*
 * Forwards a click to the CashDetailViewHolder's openCashResult, passing the CashDetailBean
 * captured at construction and the clicked view.
 */
package com.lorridor.viewholder;

import android.view.View;

import com.lorridor.bean.CashDetailBean;

public final class CashDetailClickListener implements View.OnClickListener {

    private final CashDetailViewHolder holder;
    private final CashDetailBean cashDetail;

    CashDetailClickListener(CashDetailViewHolder holder, CashDetailBean cashDetail) {
        this.holder = holder;
        this.cashDetail = cashDetail;
    }

    @Override
    public void onClick(View v) {
        holder.openCashResult(cashDetail, v);
    }
}
