/*
 * Dialog click listener that carries a SendFragment and an argument captured at construction. On a
 * click, the argument, the dialog and the button index go to the fragment's handler, unless
 * PatchProxy reports that it handled the call.
 */
package com.belrilin.modules.cloud.view.fragment;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SendEventDialogListener implements DialogInterface.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Typed as Object and passed to the handler exactly as given, null included.
     */
    private final Object argument;
    private final SendFragment fragment;

    SendEventDialogListener(SendFragment fragment, Object argument) {
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (!PatchProxy.proxy(new Object[]{dialogInterface, new Integer(i)}, this, patchRedirect, false, 1924, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
            this.fragment._lambda$onEventReceive$3$SendFragment(this.argument, dialogInterface, i);
        }
    }
}
