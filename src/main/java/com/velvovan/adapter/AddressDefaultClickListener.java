/*
 * Routes a click on an address row's default control back to AddressListAdapter.onDefaultClick,
 * together with that row's index.
 */
package com.velvovan.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class AddressDefaultClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final int position;
    private final AddressListAdapter addressListAdapter;

    AddressDefaultClickListener(AddressListAdapter addressListAdapter, int position) {
        this.addressListAdapter = addressListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // If PatchProxy reports the call as supported through patchRedirect, that handling
        // replaces this body and the adapter is not called.
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 5688, new Class[]{View.class}, Void.TYPE).isSupported) {
            addressListAdapter.onDefaultClick(position, view);
        }
    }
}
