/*
 * Sends a click on to the owning address list activity's openAddAddress, passing along the clicked
 * view. The listener keeps only the activity reference it was built with.
 */
package com.velvovan.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class AddressListClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final AddressListActivity addressListActivity;

    AddressListClickListener(AddressListActivity addressListActivity) {
        this.addressListActivity = addressListActivity;
    }

    @Override
    public void onClick(View view) {
        // When a Robust patch is installed for this method, PatchProxy runs the patch and
        // openAddAddress is skipped.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5298, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.addressListActivity.openAddAddress(view);
        }
    }
}
