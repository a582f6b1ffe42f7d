/*
 * Click listener tied to one ChareAmountAdapter and one AmountBean. Each click hands that bean and
 * the clicked view to the adapter's onAmountClicked, unless a Robust patch handles it.
 * bindChargeViewHolder creates a fresh one on every bind.
 */
package com.belrilin.modules.cloud.view.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.cloud.AmountBean;

public final class ChargeAmountClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final ChareAmountAdapter adapter;
    private final AmountBean bean;
    ChargeAmountClickListener(ChareAmountAdapter adapter, AmountBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1850, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        adapter.onAmountClicked(bean, v);
    }
}
