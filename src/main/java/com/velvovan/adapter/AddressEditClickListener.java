/*
 * Sends a click on an address row's edit control to AddressListAdapter.onEditClick, with the row
 * index.
 */
package com.velvovan.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class AddressEditClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Captured when the listener is built, so the adapter receives this value unchanged, whatever
     * the row's position is at click time.
     */
    private final int position;
    private final AddressListAdapter addressListAdapter;

    AddressEditClickListener(AddressListAdapter addressListAdapter, int position) {
        this.addressListAdapter = addressListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 5690, new Class[]{View.class}, Void.TYPE).isSupported) {
            addressListAdapter.onEditClick(position, view);
        }
    }
}
