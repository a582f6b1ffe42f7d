/*
 * Routes a click in a dialog to CertificationActivity.onSexItemSelected, passing the dialog and
 * the clicked position, unless a Robust patch in changeQuickRedirect handles it.
 */
package com.belrilin.modules.app.view.activity;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CertificationFirstDialogListener implements DialogInterface.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final CertificationActivity activity;

    CertificationFirstDialogListener(CertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 998, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // which is whatever the dialog reports: a list index such as 0 or 1 for an item, or a
        // negative DialogInterface constant such as BUTTON_POSITIVE (-1) for a button.
        activity.onSexItemSelected(dialog, which);
    }
}
