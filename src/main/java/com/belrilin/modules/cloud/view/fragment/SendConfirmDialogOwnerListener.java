/*
 * Dialog click listener tied to one SendFragment. A click passes the dialog and the button index
 * to an instance handler on that fragment, unless PatchProxy reports that it handled the call.
 */
package com.belrilin.modules.cloud.view.fragment;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SendConfirmDialogOwnerListener implements DialogInterface.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set once in the constructor; every click is routed to this fragment's handler.
     */
    private final SendFragment fragment;

    SendConfirmDialogOwnerListener(SendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (!PatchProxy.proxy(new Object[]{dialogInterface, new Integer(i)}, this, patchRedirect, false, 1926, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
            this.fragment._lambda$showConfirmDialog$5$SendFragment(dialogInterface, i);
        }
    }
}
