/*
 * Passes a click and the Dialog captured at construction to the static
 * RealBattleViewHolder.onDialogClick, keeping no holder instance.
 */
package com.lorridor.viewholder;

import android.app.Dialog;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RealBattleDialogClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final Dialog dialog;


    RealBattleDialogClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // When a Robust patch handles the call, isSupported is true and onDialogClick is skipped.
        if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 11081, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        RealBattleViewHolder.onDialogClick(this.dialog, v);
    }
}
