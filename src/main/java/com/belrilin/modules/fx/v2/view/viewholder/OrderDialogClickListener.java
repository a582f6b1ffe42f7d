/*
 * Forwards a dialog button click, with the dialog and the pressed button index, to the owning
 * order view holder's dismissAlertDialog. When the Robust PatchProxy check reports the call as
 * supported, the patch has handled it and nothing is forwarded.
 */
package com.belrilin.modules.fx.v2.view.viewholder;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class OrderDialogClickListener implements DialogInterface.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    private final OrderItemViewHolder holder;

    OrderDialogClickListener(OrderItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, patchRedirect, false, 3602, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        holder.dismissAlertDialog(dialog, which);
    }
}
