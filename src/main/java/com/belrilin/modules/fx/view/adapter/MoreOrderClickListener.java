/*
 * Passes a click to MoreOrderAdapter.onItemClick with the row position fixed when the listener was
 * built. Because the position field is final, the listener keeps reporting that position until a
 * new listener replaces it. A Robust patch that supports the call skips the forward.
 */
package com.belrilin.modules.fx.view.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MoreOrderClickListener implements android.view.View.OnClickListener {
    private final MoreOrderAdapter adapter;
    private final int position;

    public static ChangeQuickRedirect patchRedirect;

    MoreOrderClickListener(final MoreOrderAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(final View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 3810, new Class[]{View.class}, Void.TYPE).isSupported) {
            adapter.onItemClick(position, view);
        }
    }
}
