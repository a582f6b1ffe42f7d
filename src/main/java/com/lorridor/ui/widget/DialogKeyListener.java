/*
 * Passes each key event the commodity dialog receives to CommodityDialog.handleKeyDown and returns
 * that method's result, which tells the dialog whether the key was consumed.
 */
package com.lorridor.ui.widget;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public static ChangeQuickRedirect patchRedirect;

    private final CommodityDialog dialog;

    DialogKeyListener(CommodityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // The redirect branch must return a boolean like the normal path, so the boxed Boolean
        // from PatchProxy.accessDispatch is unwrapped; the int key code travels boxed in the
        // argument array.
        if (patchRedirect != null
                && PatchProxy.isSupport(
                        new Object[] { dialogInterface, keyCode, keyEvent },
                        this, patchRedirect, false, 9960, new Class[] {
                                DialogInterface.class, int.class,
                                KeyEvent.class }, boolean.class)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[] {
                    dialogInterface, keyCode, keyEvent }, this,
                    patchRedirect, false, 9960, new Class[] {
                            DialogInterface.class, int.class, KeyEvent.class },
                    boolean.class)).booleanValue();
        } else {
            // handleKeyDown returns false in every case, so keys are never consumed here and the
            // Dialog's default handling still runs.
            return dialog.handleKeyDown(dialogInterface, keyCode, keyEvent);
        }
    }
}
