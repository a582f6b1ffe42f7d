/*
 * Click listener that ties one OwePresellBean to a TaobaoListFragment and, on click, passes that
 * bean and the clicked view to the fragment's _lambda$initViews$0$TaobaoListFragment. Both are
 * fixed at construction, so each bean needs its own listener. A PatchProxy patch may handle the
 * click first.
 */
package com.lorridor.fragment.fx;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.OwePresellBean;

public final class TaobaoTipClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final TaobaoListFragment fragment;

    private final OwePresellBean bean;

    TaobaoTipClickListener(TaobaoListFragment fragment, OwePresellBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9095, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        fragment._lambda$initViews$0$TaobaoListFragment(bean, view);
    }
}
