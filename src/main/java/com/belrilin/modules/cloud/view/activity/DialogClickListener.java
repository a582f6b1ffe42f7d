/*
 * Click listener holding one Dialog. Each click passes that dialog and the clicked view to the
 * static IndexActivity.dismissDialog, unless a Robust patch handles the click first.
 */
package com.belrilin.modules.cloud.view.activity;

import android.app.Dialog;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DialogClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Dialog dialog;
    DialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1839, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        IndexActivity.dismissDialog(dialog, v);
    }
}
