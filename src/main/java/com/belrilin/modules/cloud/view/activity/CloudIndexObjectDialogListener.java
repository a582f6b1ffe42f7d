/*
 * Dialog-button listener that carries an untyped extra object and, on each press, passes it
 * together with the dialog interface and button index to the captured CloudIndexActivity's
 * onDeleteConfirm.
 */
package com.belrilin.modules.cloud.view.activity;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CloudIndexObjectDialogListener implements DialogInterface.OnClickListener {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Held as Object and forwarded uncast, so onDeleteConfirm decides how to interpret it; null is
     * passed through as is.
     */
    private final Object extra;
    private final CloudIndexActivity activity;

    CloudIndexObjectDialogListener(CloudIndexActivity activity, Object extra) {
        this.activity = activity;
        this.extra = extra;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (!PatchProxy.proxy(new Object[]{dialogInterface, new Integer(which)}, this, quickRedirect, false, 1789, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
            this.activity.onDeleteConfirm(this.extra, dialogInterface, which);
        }
    }
}
