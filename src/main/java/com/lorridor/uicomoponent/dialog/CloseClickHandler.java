/*
 * Forwards a click on the image dialog's close icon to HsAlertDialog.Builder.onCloseClick, unless
 * PatchProxy reports the call as supported, in which case the forward is skipped.
 */
package com.lorridor.uicomoponent.dialog;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CloseClickHandler implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final HsAlertDialog.Builder builder;

    CloseClickHandler(HsAlertDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 10540, new Class[]{View.class}, Void.TYPE).isSupported) {
            builder.onCloseClick(view);
        }
    }
}
