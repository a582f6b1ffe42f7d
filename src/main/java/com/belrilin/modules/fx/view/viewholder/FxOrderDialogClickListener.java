/*
 * Forwards a dialog button press to FxOrderItemViewHolder.onConfirmClick with the dialog and the
 * pressed button's which value; unlike the view listeners here it captures no order info.
 */
package com.belrilin.modules.fx.view.viewholder;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FxOrderDialogClickListener implements DialogInterface.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final FxOrderItemViewHolder holder;

    FxOrderDialogClickListener(FxOrderItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The int which is boxed because the proxy takes its arguments as an Object array; a
        // handled redirect skips the holder call.
        if (PatchProxy.proxy(new Object[]{dialog, Integer.valueOf(which)}, this, changeQuickRedirect, false, 3898, new Class[]{DialogInterface.class, int.class}, Void.TYPE).isSupported)
            return;
        this.holder.onConfirmClick(dialog, which);
    }
}
