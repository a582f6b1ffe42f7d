/*
 * Stateless dialog click listener exposed as one shared instance. Each click passes the dialog and
 * which-button value to a static SendFragment handler, unless PatchProxy reports the call as
 * handled.
 */
package com.belrilin.modules.cloud.view.fragment;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SendConfirmDialogListener implements DialogInterface.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    static final DialogInterface.OnClickListener instance = new SendConfirmDialogListener();

    /**
     * Private, so instance is the only object of this class.
     */
    private SendConfirmDialogListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (!PatchProxy.proxy(new Object[]{dialogInterface, new Integer(i)}, this, patchRedirect, false, 1925, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
            SendFragment._lambda$showConfirmDialog$4$SendFragment(dialogInterface, i);
        }
    }
}
