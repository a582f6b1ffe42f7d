/*
 * Click handler for the NewPeopleDialog close icon. After the PatchProxy check it calls
 * onCloseClick, which dismisses the dialog.
 */
package com.belrilin.ui.dialog;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewPeopleCloseClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NewPeopleDialog dialog;

    NewPeopleCloseClickListener(NewPeopleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // When a patch reports the call as supported, the dialog is not dismissed by this body.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5001, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.dialog.onCloseClick(view);
        }
    }
}
