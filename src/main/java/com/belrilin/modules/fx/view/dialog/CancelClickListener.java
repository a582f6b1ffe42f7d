/*
 * Click handler for the cancel view that forwards each click to the owning dialog's onCancelClick,
 * which dismisses it, unless PatchProxy reports that a loaded patch replaces the call.
 */
package com.belrilin.modules.fx.view.dialog;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class CancelClickListener implements View.OnClickListener {


    public static ChangeQuickRedirect changeQuickRedirect;
    private final CaiyuOauthDialog dialog;

    CancelClickListener(CaiyuOauthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3848, new Class[]{View.class}, Void.TYPE).isSupported) {
            dialog.onCancelClick(view);
        }

    }

}
