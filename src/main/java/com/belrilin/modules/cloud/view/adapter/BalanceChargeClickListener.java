/*
 * Click listener that keeps the Context it was built with. On each click it calls
 * CloudWalletAdapter.BalanceViewHolder.openChargePage with that context and the clicked view,
 * unless a Robust patch handles the click.
 */
package com.belrilin.modules.cloud.view.adapter;

import android.content.Context;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class BalanceChargeClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Context context;
    BalanceChargeClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1859, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        CloudWalletAdapter.BalanceViewHolder.openChargePage(context, v);
    }
}
