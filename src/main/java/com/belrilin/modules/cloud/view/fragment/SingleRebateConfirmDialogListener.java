/*
 * Single shared, stateless dialog click listener. Its onClick hands the dialog and the
 * clicked-button index to a static SingleRebateFragment handler unless PatchProxy reports
 * isSupported.
 */
package com.belrilin.modules.cloud.view.fragment;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SingleRebateConfirmDialogListener implements DialogInterface.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    static final DialogInterface.OnClickListener instance = new SingleRebateConfirmDialogListener();

    /**
     * The private constructor keeps instance as the only object.
     */
    private SingleRebateConfirmDialogListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (!PatchProxy.proxy(new Object[]{dialogInterface, new Integer(i)}, this, patchRedirect, false, 1953, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
            SingleRebateFragment._lambda$showConfirmDialog$1$SingleRebateFragment(dialogInterface, i);
        }
    }
}
