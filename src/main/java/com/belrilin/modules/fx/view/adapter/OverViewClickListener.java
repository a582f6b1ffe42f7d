/*
 * Stateless click listener shared through one static instance. Each click goes to
 * TopCashListAdapter.OverViewViewHolder.onCashClick, which posts an event, unless a Robust patch
 * takes the call first.
 */
package com.belrilin.modules.fx.view.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OverViewClickListener implements View.OnClickListener {
    static final View.OnClickListener instance = new OverViewClickListener();

    public static ChangeQuickRedirect patchRedirect;

    private OverViewClickListener() {
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 3843, new Class[]{View.class}, Void.TYPE).isSupported) {
            TopCashListAdapter.OverViewViewHolder.onCashClick(view);
        }
    }
}
