/*
 * Adapts DiscountsRefuleAdapter's item-click interface to DiscountsRefuelFragment.onItemClick,
 * passing the clicked view and its adapter position unchanged.
 */
package com.lorridor.fragment.refuel;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.adapter.DiscountsRefuleAdapter;

public final class DiscountsItemClickListener implements DiscountsRefuleAdapter.onDisCountsRrefuleListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fragment that receives every item click; it is fixed at construction, and the
     * package-private constructor means only code in this package can create the listener.
     */
    private final DiscountsRefuelFragment fragment;

    DiscountsItemClickListener(DiscountsRefuelFragment discountsRefuelFragment) {
        this.fragment = discountsRefuelFragment;
    }

    @Override // com.lorridor.adapter.DiscountsRefuleAdapter.onDisCountsRrefuleListener
    public void onItemClick(View view, int position) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 9139, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.fragment.onItemClick(view, position);
    }
}
