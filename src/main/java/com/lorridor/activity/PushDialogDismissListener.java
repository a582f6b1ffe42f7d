/*
 * Dismiss listener that hands each dismissed dialog to PushDialogActivity.onDialogDismiss on the
 * activity given at construction.
 */
package com.lorridor.activity;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class PushDialogDismissListener implements DialogInterface.OnDismissListener {
    public static ChangeQuickRedirect redirectPatch;
    private final PushDialogActivity activity;

    PushDialogDismissListener(PushDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // When a patch handles the call, onDialogDismiss is not called for this dismissal.
        if (!PatchProxy.proxy(new Object[]{dialogInterface}, this, redirectPatch, false, 6754, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            this.activity.onDialogDismiss(dialogInterface);
        }
    }
}
