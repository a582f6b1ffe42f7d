/*
 * Dialog click listener bound to one SingleRebateFragment. Each click passes the dialog and button
 * index to that fragment's instance handler, unless PatchProxy reports that it handled the call.
 */
package com.belrilin.modules.cloud.view.fragment;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SingleRebateConfirmDialogOwnerListener implements DialogInterface.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Assigned once in the constructor and used on every click.
     */
    private final SingleRebateFragment fragment;

    SingleRebateConfirmDialogOwnerListener(SingleRebateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (!PatchProxy.proxy(new Object[]{dialogInterface, new Integer(i)}, this, patchRedirect, false, 1954, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
            this.fragment._lambda$showConfirmDialog$2$SingleRebateFragment(dialogInterface, i);
        }
    }
}
