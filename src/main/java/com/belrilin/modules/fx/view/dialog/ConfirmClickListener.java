/*
 * Click handler for the confirm view that forwards each click to the owning dialog's
 * onConfirmClick, which notifies the listener and dismisses, unless PatchProxy reports that a
 * loaded patch replaces the call.
 */
package com.belrilin.modules.fx.view.dialog;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ConfirmClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final CaiyuOauthDialog dialog;

    ConfirmClickListener(CaiyuOauthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3847, new Class[]{View.class}, Void.TYPE).isSupported) {
            dialog.onConfirmClick(view);
        }
    }

}
