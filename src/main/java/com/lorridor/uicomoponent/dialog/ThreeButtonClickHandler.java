/*
 * Forwards a click on the third button, which only the vertical two-button layout adds, to
 * Builder.onThreeButtonClick; that method calls the listener if set and does not dismiss the
 * dialog.
 */
package com.lorridor.uicomoponent.dialog;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ThreeButtonClickHandler implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final HsAlertDialog.Builder builder;

    ThreeButtonClickHandler(HsAlertDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 10541, new Class[]{View.class}, Void.TYPE).isSupported) {
            builder.onThreeButtonClick(view);
        }
    }
}
