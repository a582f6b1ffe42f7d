/*
 * Stateless dialog-button listener that forwards each press, with its dialog interface and button
 * index, to the static CloudIndexActivity.onCancelDelete.
 */
package com.belrilin.modules.cloud.view.activity;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CloudIndexCancelDialogListener implements DialogInterface.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * A single shared instance is enough because the listener holds no fields, and the private
     * constructor stops others from being made.
     */
    static final DialogInterface.OnClickListener instance = new CloudIndexCancelDialogListener();

    private CloudIndexCancelDialogListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which is boxed as an Integer only for the proxy's argument array; onCancelDelete
        // receives the primitive unchanged.
        if (!PatchProxy.proxy(new Object[]{dialogInterface, new Integer(which)}, this, quickRedirect, false, 1788, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
            CloudIndexActivity.onCancelDelete(dialogInterface, which);
        }
    }
}
