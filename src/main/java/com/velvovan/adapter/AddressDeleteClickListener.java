/*
 * Passes a delete click on an address row to AddressListAdapter.onDeleteClick, along with the
 * index of that row.
 */
package com.velvovan.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class AddressDeleteClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final int position;
    private final AddressListAdapter addressListAdapter;

    AddressDeleteClickListener(AddressListAdapter addressListAdapter, int position) {
        this.addressListAdapter = addressListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A supported PatchProxy result short-circuits the call, so the adapter's delete handler
        // runs only when no redirect claims it.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 5691, new Class[]{View.class}, Void.TYPE).isSupported) {
            addressListAdapter.onDeleteClick(position, view);
        }
    }
}
