/*
 * Routes a click on an address row's default-label text to AddressListAdapter.onDefaultTextClick,
 * with the row index given at construction.
 */
package com.velvovan.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class AddressDefaultTextClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set once in the package-private constructor, so it stays the index the row had when this
     * listener was created.
     */
    private final int position;
    private final AddressListAdapter addressListAdapter;

    AddressDefaultTextClickListener(AddressListAdapter addressListAdapter, int position) {
        this.addressListAdapter = addressListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 5689, new Class[]{View.class}, Void.TYPE).isSupported) {
            addressListAdapter.onDefaultTextClick(position, view);
        }
    }
}
