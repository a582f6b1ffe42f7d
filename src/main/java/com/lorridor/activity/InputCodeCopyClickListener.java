/*
 * Binds a ClipboardManager to a paste action: a view click calls InputCodeActivity.onPasteClick
 * with the clipboard manager supplied at construction and the clicked view.
 */
package com.lorridor.activity;

import android.content.ClipboardManager;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class InputCodeCopyClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final InputCodeActivity inputCodeActivity;
    /**
     * Obtained by whoever creates the listener and stored as is; this class only hands it on and
     * never reads the clipboard itself.
     */
    private final ClipboardManager clipboardManager;


    InputCodeCopyClickListener(InputCodeActivity mActivity, ClipboardManager mManager) {
        this.inputCodeActivity = mActivity;
        this.clipboardManager = mManager;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6443, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.inputCodeActivity.onPasteClick(this.clipboardManager, view);
    }
}
