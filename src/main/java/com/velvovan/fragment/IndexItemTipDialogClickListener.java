/*
 * Forwards a click, after the PatchProxy check, to a static IndexItemFragment method together with
 * the Dialog captured at construction. Because the target is static, this listener keeps only the
 * dialog and holds no fragment reference.
 */
package com.velvovan.fragment;

import android.app.Dialog;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class IndexItemTipDialogClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The handler receives this dialog on every click.
     */
    private final Dialog dialog;

    IndexItemTipDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Defer to a Robust hot-fix patch when one is installed.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5868, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        IndexItemFragment._lambda$showTipDialog$8$IndexItemFragment(this.dialog, view);
    }
}
