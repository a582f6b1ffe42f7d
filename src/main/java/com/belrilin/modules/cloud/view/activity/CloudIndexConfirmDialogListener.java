/*
 * Stateless dialog-button listener that passes each press, with its dialog interface and button
 * index, to the static CloudIndexActivity.onCancelExit.
 */
package com.belrilin.modules.cloud.view.activity;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CloudIndexConfirmDialogListener implements DialogInterface.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * One shared instance serves all dialogs because nothing is stored per use, and the private
     * constructor keeps other instances from being created.
     */
    static final DialogInterface.OnClickListener instance = new CloudIndexConfirmDialogListener();

    private CloudIndexConfirmDialogListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The button index is boxed only for the proxy's argument array and reaches onCancelExit
        // as the original int.
        if (!PatchProxy.proxy(new Object[]{dialogInterface, new Integer(which)}, this, quickRedirect, false, 1790, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
            CloudIndexActivity.onCancelExit(dialogInterface, which);
        }
    }
}
