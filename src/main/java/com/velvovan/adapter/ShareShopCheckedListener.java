/*
 * Relays a shop-level check-state change to ShareItemsAdapter.onShopCheckChanged, capturing no
 * item and only the adapter.
 */
package com.velvovan.adapter;

import android.widget.CompoundButton;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ShareShopCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public static ChangeQuickRedirect patchRedirect;
    private final ShareItemsAdapter shareItemsAdapter;

    ShareShopCheckedListener(ShareItemsAdapter shareItemsAdapter) {
        this.shareItemsAdapter = shareItemsAdapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // As with item checks, isChecked travels to PatchProxy as Byte 1 or 0, and when no
        // redirect claims the call the adapter receives the button and the raw boolean.
        if (!PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 5792, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            this.shareItemsAdapter.onShopCheckChanged(buttonView, isChecked);
        }
    }
}
