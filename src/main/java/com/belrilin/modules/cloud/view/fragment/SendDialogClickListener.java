/*
 * Shared stateless listener for dialog clicks. instance is the only object of the class, and
 * onClick forwards the dialog and the clicked-button index to a static SendFragment handler unless
 * PatchProxy reports isSupported.
 */
package com.belrilin.modules.cloud.view.fragment;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SendDialogClickListener implements DialogInterface.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    static final DialogInterface.OnClickListener instance = new SendDialogClickListener();

    private SendDialogClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The int index is boxed as an Integer for the proxy, with Integer.TYPE recorded in the
        // signature array.
        if (!PatchProxy.proxy(new Object[]{dialogInterface, new Integer(i)}, this, patchRedirect, false, 1923, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
            SendFragment._lambda$onEventReceive$2$SendFragment(dialogInterface, i);
        }
    }
}
